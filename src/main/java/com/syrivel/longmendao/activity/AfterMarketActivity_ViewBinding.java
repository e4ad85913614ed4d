/*
 * Binds the after-sales screen's back icon, title and top bar into an AfterMarketActivity and
 * sends back-icon taps to its no-argument onClick. unbind nulls those fields and removes the
 * listener, and it throws if the binding was already cleared.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class AfterMarketActivity_ViewBinding implements Unbinder {
  private AfterMarketActivity target;

  /**
   * Kept only so unbind can detach the back icon's listener.
   */
  private View view2131231043;

  @UiThread
  public AfterMarketActivity_ViewBinding(AfterMarketActivity target) {
    // The decor view root lets the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterMarketActivity_ViewBinding(AfterMarketActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the view, so the message names both the
    // field and the handler.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterMarketActivity target = this.target;
    // A non-null target is the only sign that the binding is still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;

    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
