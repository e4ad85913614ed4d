/*
 * Binds MyCouponActivity's tab strip, view pager and header views. It sends debounced clicks on
 * the back icon to the activity's no-argument exit(). The back icon is kept so unbind can remove
 * its listener after nulling the activity's fields. unbind works once and throws on a second call.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrivel.longmendao.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound or unbound marker checked at the start of unbind.
   */
  private MyCouponActivity target;

  private View ivBack2View;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    target.stlMyCoupon = Utils.findRequiredViewAsType(source, R.id.stl_my_coupon, "field 'stlMyCoupon'", SlidingTabLayout.class);
    target.viewPageMyCoupon = Utils.findRequiredViewAsType(source, R.id.viewPage_my_coupon, "field 'viewPageMyCoupon'", ViewPager.class);
    // The message names the handler exit; a missing or mistyped view throws with this text, which
    // helps locate the broken binding.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'exit'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument exit rather than the event overload, so the clicked view is
        // dropped.
        target.exit();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlMyCoupon = null;
    target.viewPageMyCoupon = null;
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;

    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
  }
}
