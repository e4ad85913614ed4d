/*
 * Connects the view fields of OrderTransportActivity to views found under a root view. It also
 * sends clicks on the back icon, customer row and tracking number to the activity's onClick. The
 * one-argument constructor uses the window's decor view as that root. unbind undoes all of it: it
 * clears the fields, removes the three click listeners and drops the target. Calling unbind a
 * second time throws.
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

public class OrderTransportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is how a second unbind is detected.
   */
  private OrderTransportActivity target;

  /**
   * Each of these three fields keeps one clickable view, so unbind can remove its listener later.
   */
  private View view2131231042;

  private View view2131231142;

  private View view2131231726;

  @UiThread
  public OrderTransportActivity_ViewBinding(OrderTransportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTransportActivity_ViewBinding(final OrderTransportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is stored in the activity
    // field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231042 = view;
    // ButterKnife's debouncing listener drops a click that comes too soon after another. Each
    // accepted click passes its view to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_customer, "field 'linCustomer' and method 'onClick'");
    target.linCustomer = Utils.castView(view, R.id.lin_customer, "field 'linCustomer'", LinearLayout.class);
    view2131231142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in a single call.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.ivBookImg = Utils.findRequiredViewAsType(source, R.id.iv_book_img, "field 'ivBookImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tracking_num, "field 'tv_tracking_num' and method 'onClick'");
    target.tv_tracking_num = Utils.castView(view, R.id.tv_tracking_num, "field 'tv_tracking_num'", TextView.class);
    view2131231726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'tvExpress'", TextView.class);
    target.tvExpressState = Utils.findRequiredViewAsType(source, R.id.tv_express_state, "field 'tvExpressState'", TextView.class);
    target.recyclerviewOrderTransport = Utils.findRequiredViewAsType(source, R.id.recyclerview_order_transport, "field 'recyclerviewOrderTransport'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTransportActivity target = this.target;
    // Fails loudly rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.ivBack = null;
    target.linCustomer = null;
    target.linTop = null;
    target.ivBookImg = null;
    target.tv_tracking_num = null;
    target.tvExpress = null;
    target.tvExpressState = null;
    target.recyclerviewOrderTransport = null;

    // Removing the listeners drops the views' references to the target through the anonymous
    // listener classes.
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
    view2131231142.setOnClickListener(null);
    view2131231142 = null;
    view2131231726.setOnClickListener(null);
    view2131231726 = null;
  }
}
