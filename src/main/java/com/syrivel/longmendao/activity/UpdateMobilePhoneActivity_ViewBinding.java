/*
 * Connects UpdateMobilePhoneActivity's layout to its nine fields and its click handler, and
 * disconnects them in unbind(). Every view is looked up as required under the root, so a missing
 * id or a wrong type throws during construction. The three clickable views are also kept in
 * private fields so that unbind() can remove their listeners after it has nulled the activity's
 * fields. A second unbind() throws, because the first one clears target.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

/**
 * Binds UpdateMobilePhoneActivity's nine fields. tv_cancel, tv_register_country and tv_next go to
 * onClick(View).
 */
public class UpdateMobilePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is what the guard in unbind() checks.
   */
  private UpdateMobilePhoneActivity target;

  /**
   * Kept separately because unbind() clears target.tvCancel before it detaches this view's
   * listener.
   */
  private View tvCancelView;

  private View tvRegisterCountryView;

  private View tvNextView;

  @UiThread
  public UpdateMobilePhoneActivity_ViewBinding(UpdateMobilePhoneActivity target) {
    // The search root is the window's decor view, so the layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateMobilePhoneActivity_ViewBinding(final UpdateMobilePhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failure shows which binding had no
    // view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops a click that comes in before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one call, and nothing is kept for unbinding them.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_register_country, "field 'tvRegisterCountry' and method 'onClick'");
    target.tvRegisterCountry = Utils.castView(view, R.id.tv_register_country, "field 'tvRegisterCountry'", TextView.class);
    tvRegisterCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'edtRegisterPhone'", EditText.class);
    target.tvRegisterCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_register_country_code, "field 'tvRegisterCountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPhone and tip have no handler, so unbind() only nulls them.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateMobilePhoneActivity target = this.target;
    // Without this guard, a second call would hit the saved views, which have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, the nine fields in the same order they
    // were bound.
    target.tvCancel = null;
    target.linTop = null;
    target.tvTitle = null;
    target.tvRegisterCountry = null;
    target.edtRegisterPhone = null;
    target.tvRegisterCountryCode = null;
    target.tvNext = null;
    target.tvPhone = null;
    target.tip = null;

    // Removing the listeners stops the views from holding the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvRegisterCountryView.setOnClickListener(null);
    tvRegisterCountryView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
