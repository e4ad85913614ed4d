/*
 * Connects RecommendRuleActivity's header, title and rules text views to its fields and routes
 * back-view clicks to onClick. unbind undoes both.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class RecommendRuleActivity_ViewBinding implements Unbinder {
  private RecommendRuleActivity target;

  /**
   * The back view, kept only so its listener can be detached on unbind.
   */
  private View view2131231043;

  @UiThread
  public RecommendRuleActivity_ViewBinding(RecommendRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is a required one, so source must hold all four ids or binding fails here.
   */
  @UiThread
  public RecommendRuleActivity_ViewBinding(final RecommendRuleActivity target, View source) {
    this.target = target;

    View view;
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onClick'");
    view2131231043 = view;
    // The debouncing listener ignores taps that follow too closely on one another, so rapid
    // repeated taps do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendRuleActivity target = this.target;
    // Clearing target first makes a repeat call fail at the check above rather than work on nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTop = null;
    target.title = null;
    target.tv = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // class.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
