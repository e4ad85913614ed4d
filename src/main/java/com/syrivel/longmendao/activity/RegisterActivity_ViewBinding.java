/*
 * Wires RegisterActivity's layout into its fields and click handlers, and undoes that wiring in
 * unbind(). The constructor looks up each required view under the given root and casts it to the
 * field's type. For the six clickable views it also keeps the raw View in a private field, so that
 * unbind() can detach each listener later. A missing view or one of the wrong type stops
 * construction with an exception that quotes the description string. unbind() can succeed only
 * once, because it clears this.target before anything else, so a second call throws.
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
 * Binds RegisterActivity's twelve fields. Of the six clickable views, five call onClick(View);
 * iv_back is named by both onClick() and onClick(View), so its listener calls the two in turn.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), where setting it to null marks the bindings as
   * cleared.
   */
  private RegisterActivity target;

  /**
   * Views that carry a listener are kept here, apart from the target's fields, because unbind()
   * nulls those fields before it detaches the listeners.
   */
  private View ivBackView;

  private View tvSendCodeView;

  private View btnRegisterView;

  private View tvAgreementView;

  private View ivWechatLoginView;

  private View ivEyeView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no root given, the whole window's decor view is searched, so binding has to come after
    // the content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are separate steps here so the uncast reference can also be
    // saved and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butterknife's debouncing listener ignores a further click that arrives while the previous
    // one is still being handled, so a double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both methods name iv_back, so both run: finish() is called twice.
        target.onClick();
        target.onClick(p0);
      }
    });
    // Views with no handler use findRequiredViewAsType, which finds and casts in one call and
    // keeps no extra reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbarContentLy = Utils.findRequiredViewAsType(source, R.id.toolbar_content_ly, "field 'toolbarContentLy'", LinearLayout.class);
    target.edtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'edtRegisterPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtRegisterCode = Utils.findRequiredViewAsType(source, R.id.edt_register_code, "field 'edtRegisterCode'", EditText.class);
    target.edtRegisterPassword = Utils.findRequiredViewAsType(source, R.id.edt_register_password, "field 'edtRegisterPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onClick'");
    target.ivWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'", ImageView.class);
    ivWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last, and it has no listener, so unbind() only nulls the field.
    target.edtRegisterNick = Utils.findRequiredViewAsType(source, R.id.edt_register_nick, "field 'edtRegisterNick'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Copying target to a local first lets the clearing happen before any field is touched, while
    // the local still reaches the activity's fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbarContentLy = null;
    target.edtRegisterPhone = null;
    target.tvSendCode = null;
    target.edtRegisterCode = null;
    target.edtRegisterPassword = null;
    target.btnRegister = null;
    target.tvAgreement = null;
    target.ivWechatLogin = null;
    target.ivEye = null;
    target.edtRegisterNick = null;

    // Removing the listeners stops the views from holding the activity.
    ivBackView.setOnClickListener(null);
    // Nulling the saved view after detaching its listener drops the binding's own reference to it.
    ivBackView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    ivWechatLoginView.setOnClickListener(null);
    ivWechatLoginView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
  }
}
