/*
 * Binds RecommendRecordActivity's views and back-button click, and releases them again. The
 * constructor looks up each required view by id and stores it in the activity's fields. It then
 * wires the back view to onClick through a debouncing listener. unbind clears those fields and the
 * listener, and it may run only once, because a second call throws.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class RecommendRecordActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields; set to null there, which also marks the binding
   * as cleared.
   */
  private RecommendRecordActivity target;

  /**
   * The back view, held only so unbind can remove its click listener.
   */
  private View view2131231043;

  @UiThread
  public RecommendRecordActivity_ViewBinding(RecommendRecordActivity target) {
    // Binds against the window's decor view, so the content layout must already be set, as every
    // lookup is a required one.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendRecordActivity_ViewBinding(final RecommendRecordActivity target, View source) {
    this.target = target;

    View view;
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_recommend_record, "field 'recyclerView'", RecyclerView.class);
    target.coinCount = Utils.findRequiredViewAsType(source, R.id.coin_count, "field 'coinCount'", TextView.class);
    target.friendCount = Utils.findRequiredViewAsType(source, R.id.friend_count, "field 'friendCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onClick'");
    view2131231043 = view;
    // The anonymous listener captures target, which is why unbind has to detach it.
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
    RecommendRecordActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTop = null;
    target.title = null;
    target.recyclerView = null;
    target.coinCount = null;
    target.friendCount = null;

    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
