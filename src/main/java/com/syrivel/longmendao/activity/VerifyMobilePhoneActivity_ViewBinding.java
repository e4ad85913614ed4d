/*
 * Wires the verify-phone screen's views into VerifyMobilePhoneActivity's fields. Taps on the back
 * icon, the send-code text and the confirm button all go to one onClick(View), which tells them
 * apart by the view passed in. The constructor looks up each view under the given root and fails
 * at once with an exception naming the field if a view is missing or has the wrong type. unbind
 * undoes all of this: it clears the activity's fields, detaches the three listeners and may run
 * only once per binding.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

/**
 * Binds VerifyMobilePhoneActivity's top bar, phone text, code field, send-code text and confirm
 * button. Back, send-code and confirm go to onClick(View).
 */
public class VerifyMobilePhoneActivity_ViewBinding implements Unbinder {
  private VerifyMobilePhoneActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the other two view
   * fields below.
   */
  private View viewIvBack2;

  private View viewTvSendCode;

  private View viewBtnConfirm;

  @UiThread
  public VerifyMobilePhoneActivity_ViewBinding(VerifyMobilePhoneActivity target) {
    // Binding to the activity uses its window's decor view as the root, so every id must be found
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyMobilePhoneActivity_ViewBinding(final VerifyMobilePhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    viewIvBack2 = view;
    // The debouncing listener lets one click through and drops the rest until it is re-enabled on
    // the main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    viewTvSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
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
    VerifyMobilePhoneActivity target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.tvPhone = null;
    target.edtCode = null;
    target.tvSendCode = null;
    target.btnConfirm = null;

    viewIvBack2.setOnClickListener(null);
    viewIvBack2 = null;
    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
