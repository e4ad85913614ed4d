/*
 * Connects each @BindView field and @OnClick view of OrderDetailActivity to its view in the
 * layout, and reverses all of it in unbind. The constructor looks up every id under the given root
 * view and throws if a required view is missing or has the wrong type. It wires seven clickable
 * views to the single target.onClick through debouncing listeners. It keeps those seven views in
 * its own fields so unbind can detach their listeners after clearing the activity's fields.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how a second unbind is
   * detected.
   */
  private OrderDetailActivity target;

  /**
   * Holds the seven views that got click listeners, kept only so unbind can remove those
   * listeners.
   */
  private View ivBackView;
  private View linCustomerView;
  private View orderCancelView;
  private View orderDeleteView;
  private View orderLogView;
  private View orderPayView;
  private View orderSureView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Binding an activity uses its decor view as the root, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it appears in the exception message
    // if the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread, so
    // a quick double tap runs onClick once rather than opening two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Shares onClick with the other clickable views; the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.lin_customer, "field 'linCustomer' and method 'onClick'");
    target.linCustomer = Utils.castView(view, R.id.lin_customer, "field 'linCustomer'", LinearLayout.class);
    linCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler need only the typed lookup and are not kept in this class.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.last_time_lin = Utils.findRequiredViewAsType(source, R.id.last_time_lin, "field 'last_time_lin'", LinearLayout.class);
    target.pay_way_lin = Utils.findRequiredViewAsType(source, R.id.pay_way_lin, "field 'pay_way_lin'", LinearLayout.class);
    target.order_stats_lin = Utils.findRequiredViewAsType(source, R.id.order_stats_lin, "field 'order_stats_lin'", LinearLayout.class);
    target.paid_time_lin = Utils.findRequiredViewAsType(source, R.id.paid_time_lin, "field 'paid_time_lin'", LinearLayout.class);
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvActuallyPay = Utils.findRequiredViewAsType(source, R.id.tv_actually_pay, "field 'tvActuallyPay'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvDeliever = Utils.findRequiredViewAsType(source, R.id.tv_deliever, "field 'tvDeliever'", TextView.class);
    target.time_type = Utils.findRequiredViewAsType(source, R.id.time_type, "field 'time_type'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tv_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rvAdjustment = Utils.findRequiredViewAsType(source, R.id.recyclerview_adjustment, "field 'rvAdjustment'", RecyclerView.class);
    // The order action buttons follow the same pattern: bind the field, keep the view, and route
    // clicks through a debounced listener to onClick.
    view = Utils.findRequiredView(source, R.id.order_cancel_btn, "field 'orderCancelBtn' and method 'onClick'");
    target.orderCancelBtn = Utils.castView(view, R.id.order_cancel_btn, "field 'orderCancelBtn'", TextView.class);
    orderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_delete_btn, "field 'orderDeleteBtn' and method 'onClick'");
    target.orderDeleteBtn = Utils.castView(view, R.id.order_delete_btn, "field 'orderDeleteBtn'", TextView.class);
    orderDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_log_btn, "field 'orderLogBtn' and method 'onClick'");
    target.orderLogBtn = Utils.castView(view, R.id.order_log_btn, "field 'orderLogBtn'", TextView.class);
    orderLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pay_btn, "field 'orderPayBtn' and method 'onClick'");
    target.orderPayBtn = Utils.castView(view, R.id.order_pay_btn, "field 'orderPayBtn'", TextView.class);
    orderPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sure_btn, "field 'orderSureBtn' and method 'onClick'");
    target.orderSureBtn = Utils.castView(view, R.id.order_sure_btn, "field 'orderSureBtn'", TextView.class);
    orderSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first so that any later call throws. It then nulls every bound field on the
   * activity, so code that touches a view after unbind reads null.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.linCustomer = null;
    target.linTop = null;
    target.last_time_lin = null;
    target.pay_way_lin = null;
    target.order_stats_lin = null;
    target.paid_time_lin = null;
    target.ivOrderState = null;
    target.tvOrderState = null;
    target.tvAddress = null;
    target.tvTotalMoney = null;
    target.tvActuallyPay = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvDeliever = null;
    target.time_type = null;
    target.tvPayType = null;
    target.tv_name_phone = null;
    target.recyclerview = null;
    target.rvAdjustment = null;
    target.orderCancelBtn = null;
    target.orderDeleteBtn = null;
    target.orderLogBtn = null;
    target.orderPayBtn = null;
    target.orderSureBtn = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so these
    // views no longer hold a reference to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linCustomerView.setOnClickListener(null);
    linCustomerView = null;
    orderCancelView.setOnClickListener(null);
    orderCancelView = null;
    orderDeleteView.setOnClickListener(null);
    orderDeleteView = null;
    orderLogView.setOnClickListener(null);
    orderLogView = null;
    orderPayView.setOnClickListener(null);
    orderPayView = null;
    orderSureView.setOnClickListener(null);
    orderSureView = null;
  }
}
