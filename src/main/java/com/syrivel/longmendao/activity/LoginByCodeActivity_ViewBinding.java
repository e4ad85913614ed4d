/*
 * Connects LoginByCodeActivity's annotated fields and click handlers to the views of its layout,
 * and later disconnects them. The constructor looks up each view by id under a root view, casts it
 * to the field's type and stores it on the target. The seven clickable views are also kept in this
 * object's own fields and given debouncing listeners that call the activity's onClick methods.
 * unbind reverses all of this, and can run only once.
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

public class LoginByCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginByCodeActivity target;

  private View view2131231703;

  private View view2131231043;

  private View view2131231710;

  private View view2131231211;

  private View view2131230813;

  private View view2131231101;

  private View viewTvRegister;

  @UiThread
  public LoginByCodeActivity_ViewBinding(LoginByCodeActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByCodeActivity_ViewBinding(final LoginByCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_register_country_code, "field 'tvRegisterCountryCode' and method 'onClick'");
    target.tvRegisterCountryCode = Utils.castView(view, R.id.tv_register_country_code, "field 'tvRegisterCountryCode'", TextView.class);
    view2131231703 = view;
    // The country-code label calls the no-argument onClick, which opens the country picker. Every
    // other clickable view calls onClick(View), which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    // Kept so unbind can remove this listener; it plays the same role as the numbered view fields.
    viewTvRegister = view;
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
    // These four views get no listener, so no reference to them is kept in this object.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.edtLoginByCodePhone = Utils.findRequiredViewAsType(source, R.id.edt_login_by_code_phone, "field 'edtLoginByCodePhone'", EditText.class);
    target.edtLoginByCode = Utils.findRequiredViewAsType(source, R.id.edt_login_by_code, "field 'edtLoginByCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131231710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_toggle_login_type, "field 'linToggleLoginType' and method 'onClick'");
    target.linToggleLoginType = Utils.castView(view, R.id.lin_toggle_login_type, "field 'linToggleLoginType'", LinearLayout.class);
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_forget_password is bound to its field but gets no click listener here.
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onClick'");
    target.ivWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'", ImageView.class);
    view2131231101 = view;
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
    LoginByCodeActivity target = this.target;
    // A second call throws here instead of failing on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegisterCountryCode = null;
    target.tvRegister = null;
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.edtLoginByCodePhone = null;
    target.edtLoginByCode = null;
    target.tvSendCode = null;
    target.linToggleLoginType = null;
    target.tvForgetPassword = null;
    target.btnLogin = null;
    target.ivWechatLogin = null;

    // Removing the listeners lets go of the anonymous classes, which hold the activity as target.
    // Views that outlive the activity then no longer keep it reachable through them.
    view2131231703.setOnClickListener(null);
    view2131231703 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231710.setOnClickListener(null);
    view2131231710 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
  }
}
