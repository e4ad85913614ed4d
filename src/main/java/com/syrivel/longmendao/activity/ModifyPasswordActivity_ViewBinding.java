/*
 * Connects a ModifyPasswordActivity to its layout. The constructor finds each required view by id
 * and stores it in the activity's fields. It attaches debounced click listeners that send the back
 * icon, the confirm button and the forgot-password text to the activity's single onClick(View)
 * handler. Those three clickable views are also kept here so unbind can detach their listeners
 * later. unbind is meant to run once after construction: it clears the activity's fields and the
 * listeners, and a second call throws.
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

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as already cleared.
   */
  private ModifyPasswordActivity target;

  private View ivBack2View;

  private View btnConfirmView;

  private View tvForgetPasswordView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's view hierarchy; the Utils lookups throw, naming the field, when an id is
    // missing or has another view type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2View = view;
    // Each of the three listeners passes the clicked view along, so the activity's one handler
    // tells them apart by view id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.edtOldPsd = Utils.findRequiredViewAsType(source, R.id.edt_old_psd, "field 'edtOldPsd'", EditText.class);
    target.edtNewPsd = Utils.findRequiredViewAsType(source, R.id.edt_new_psd, "field 'edtNewPsd'", EditText.class);
    target.edtConfirmPsd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_psd, "field 'edtConfirmPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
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
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call hits the guard above instead of
    // touching views already released.
    this.target = null;

    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.edtOldPsd = null;
    target.edtNewPsd = null;
    target.edtConfirmPsd = null;
    target.btnConfirm = null;
    target.tvForgetPassword = null;

    // Listeners are removed through the views saved in this class, because the activity's fields
    // were set to null just above.
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
  }
}
