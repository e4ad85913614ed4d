/*
 * Connects the ConfirmOrderActivity layout to the activity's fields and sends clicks on the
 * address row, the back icon and the pay button to target.onClick, using Butter Knife helpers. The
 * constructor resolves each required view under the given root and keeps the three clickable views
 * so unbind can detach their listeners. unbind nulls the target's fields and listeners and throws
 * if it is called a second time.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * Views holding click listeners, kept here so unbind can clear them after the target's fields
   * are nulled.
   */
  private View linAddressView;
  private View ivBack2View;
  private View gotopayView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Defaults to the window decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The address row is both a field and a click source, so it is looked up once, cast, and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.lin_address, "field 'linAddress' and method 'onClick'");
    target.linAddress = Utils.castView(view, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    linAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.sendWay = Utils.findRequiredViewAsType(source, R.id.send_way, "field 'sendWay'", TextView.class);
    target.bookPrice = Utils.findRequiredViewAsType(source, R.id.book_price, "field 'bookPrice'", TextView.class);
    // The view id stop_discount feeds the field shopDiscount, so search by the id rather than the
    // field name.
    target.shopDiscount = Utils.findRequiredViewAsType(source, R.id.stop_discount, "field 'shopDiscount'", TextView.class);
    target.orderNote = Utils.findRequiredViewAsType(source, R.id.order_note, "field 'orderNote'", EditText.class);
    // The back icon and the pay button have no fields on the activity and are bound only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onClick'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotopay, "method 'onClick'");
    gotopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.linTop = null;
    target.tvNamePhone = null;
    target.tvAddress = null;
    target.linAddress = null;
    target.recyclerview = null;
    target.count = null;
    target.price = null;
    target.sendWay = null;
    target.bookPrice = null;
    target.shopDiscount = null;
    target.orderNote = null;

    // Listeners are detached through the stored views, because the target's fields were already
    // nulled above.
    linAddressView.setOnClickListener(null);
    linAddressView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    gotopayView.setOnClickListener(null);
    gotopayView = null;
  }
}
