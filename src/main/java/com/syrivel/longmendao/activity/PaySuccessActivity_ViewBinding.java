/*
 * Binds PaySuccessActivity's fields to views looked up from a root view. Clicks on the back icon,
 * the return button and the view-detail button all go to the activity's onClick. unbind reverses
 * this and leaves the binding unusable.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here makes a repeat unbind throw IllegalStateException.
   */
  private PaySuccessActivity target;

  /**
   * These fields hold the three clickable views, kept so that unbind can remove their listeners.
   */
  private View view2131231043;

  private View view2131231704;

  private View view2131231734;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is missing. The quoted text names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    // The debouncing listener passes the clicked view on, and onClick tells the three buttons
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and the top bar only need lookup and a type check, so no listener is kept for
    // them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_return_index, "field 'tvReturnIndex' and method 'onClick'");
    target.tvReturnIndex = Utils.castView(view, R.id.tv_return_index, "field 'tvReturnIndex'", TextView.class);
    view2131231704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_detail, "field 'tvViewDetail' and method 'onClick'");
    target.tvViewDetail = Utils.castView(view, R.id.tv_view_detail, "field 'tvViewDetail'", TextView.class);
    view2131231734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerviewPaySuccess = Utils.findRequiredViewAsType(source, R.id.recyclerview_pay_success, "field 'recyclerviewPaySuccess'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Guards against clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer points at its views.
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.tvReturnIndex = null;
    target.tvViewDetail = null;
    target.recyclerviewPaySuccess = null;

    // Each listener is removed before its field is cleared, while the reference is still
    // available.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231704.setOnClickListener(null);
    view2131231704 = null;
    view2131231734.setOnClickListener(null);
    view2131231734 = null;
  }
}
