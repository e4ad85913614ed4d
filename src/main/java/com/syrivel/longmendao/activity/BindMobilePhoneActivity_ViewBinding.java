/*
 * Links BindMobilePhoneActivity's five annotated fields to views in its layout by id. It sends
 * taps on the change-number text and the back image to the activity's onClick through debouncing
 * listeners. The one-argument constructor searches from the window's decor view, and a missing or
 * wrongly typed required view makes construction fail. unbind nulls the fields and detaches both
 * listeners, and it can run only once.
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

public class BindMobilePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; the null state afterwards marks the bindings as cleared.
   */
  private BindMobilePhoneActivity target;

  /**
   * Kept so that unbind can detach the change-number text's listener.
   */
  private View view2131231578;

  /**
   * Kept so that unbind can detach the back image's listener.
   */
  private View view2131231043;

  @UiThread
  public BindMobilePhoneActivity_ViewBinding(BindMobilePhoneActivity target) {
    // Using the decor view as the root reaches every id in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobilePhoneActivity_ViewBinding(final BindMobilePhoneActivity target, View source) {
    this.target = target;

    View view;
    // The masked number's text view is looked up first because initView writes into it; it takes
    // no taps.
    target.tvBindMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_mobile_phone, "field 'tvBindMobilePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_update_phone_num, "field 'tvBindUpdatePhoneNum' and method 'onClick'");
    target.tvBindUpdatePhoneNum = Utils.castView(view, R.id.tv_bind_update_phone_num, "field 'tvBindUpdatePhoneNum'", TextView.class);
    view2131231578 = view;
    // Rapid repeated taps are dropped, so a double tap starts the change screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobilePhoneActivity target = this.target;
    // Throws on a second call because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBindMobilePhone = null;
    target.tvBindUpdatePhoneNum = null;
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view2131231578.setOnClickListener(null);
    view2131231578 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
