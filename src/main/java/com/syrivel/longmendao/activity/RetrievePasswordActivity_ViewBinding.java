/*
 * Binds the password-retrieval screen's views into fields of a RetrievePasswordActivity and sends
 * clicks on four of them to its single onClick(View) method. The constructor finds each required
 * view under the given root, casts it, and stores it on the target. For each clickable view it
 * also keeps the view in a private field, so that unbind can detach the listener later. unbind may
 * succeed only once: it clears the target's view fields and all four listeners, and a second call
 * throws IllegalStateException.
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

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private RetrievePasswordActivity target;

  /**
   * Holds the back view only so unbind can remove its click listener. The three view fields below
   * do the same for the send-code text, the eye icon and the register button.
   */
  private View view2131231043;

  private View view2131231710;

  private View view2131231058;

  private View view2131230816;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must be present in the
    // activity's current content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and its error message names the field and
    // method in this description string.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back2, "field 'ivBack'", ImageView.class);
    view2131231043 = view;
    // All four listeners forward the clicked view itself, so the activity's one onClick must tell
    // the back, send-code, eye and register clicks apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.toolbarContentLy = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'toolbarContentLy'", LinearLayout.class);
    target.edtRetrievePasswordPhone = Utils.findRequiredViewAsType(source, R.id.edt_retrievePassword_phone, "field 'edtRetrievePasswordPhone'", EditText.class);
    target.edtRetrievePasswordCode = Utils.findRequiredViewAsType(source, R.id.edt_retrievePassword_code, "field 'edtRetrievePasswordCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131231710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view2131230816 = view;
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
    RetrievePasswordActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views already
    // set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbarContentLy = null;
    target.edtRetrievePasswordPhone = null;
    target.edtRetrievePasswordCode = null;
    target.tvSendCode = null;
    target.edtNewPassword = null;
    target.ivEye = null;
    target.btnRegister = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231710.setOnClickListener(null);
    view2131231710 = null;
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
  }
}
