/*
 * Connects a LoginActivity to its layout views. The constructor finds and type-checks eleven
 * required views under the given root and stores each one in the activity. It gives seven of them
 * a debouncing click listener. iv_eye forwards to the no-argument onClick(), and the other six
 * pass the clicked view to onClick(View), which switches on its id. unbind may run once: it nulls
 * every field and detaches all seven listeners.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are gone and any later unbind will throw.
   */
  private LoginActivity target;

  /**
   * Each of the seven view fields keeps one clickable view so that unbind can remove its listener
   * after the activity fields are nulled.
   */
  private View view2131231211;

  private View view2131231058;

  private View view2131231647;

  private View view2131230813;

  private View view2131231701;

  private View view2131231101;

  private View view2131231043;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the search root, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Both edit texts are only read by the activity, so they are found without a listener.
    target.edtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'edtLoginPhone'", EditText.class);
    target.edtLoginPassword = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edtLoginPassword'", EditText.class);
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent, and castView throws if the type does not match. A missing or wrong view therefore
    // fails during binding.
    view = Utils.findRequiredView(source, R.id.lin_toggle_login_type, "field 'linToggleLoginType' and method 'onClick'");
    target.linToggleLoginType = Utils.castView(view, R.id.lin_toggle_login_type, "field 'linToggleLoginType'", LinearLayout.class);
    view2131231211 = view;
    // Debouncing drops a quick repeat tap, so one tap on login is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131231647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    view2131231058 = view;
    // iv_eye calls the no-argument onClick(), which toggles password visibility; that click never
    // reaches the onClick(View) switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131231701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    // The back icon goes through the same onClick(View) switch, which calls finish for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title and linTop have no handler; initView sets their text and top padding once the binding
    // is done.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the activity no longer holds references into the view tree
    // once it is unbound.
    target.edtLoginPhone = null;
    target.edtLoginPassword = null;
    target.linToggleLoginType = null;
    target.tvForgetPassword = null;
    target.btnLogin = null;
    target.ivWechatLogin = null;
    target.ivEye = null;
    target.tvRegister = null;
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;

    // Listeners are removed through this class's own view references, since the activity fields
    // are already null at this point.
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131231647.setOnClickListener(null);
    view2131231647 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    view2131231701.setOnClickListener(null);
    view2131231701 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
