/*
 * Connects RegisterOrSignUpActivity's layout to its fields and click handler, and disconnects it
 * in unbind(). Every lookup is required, so a missing id or a wrong view type stops the
 * constructor with an exception naming the field. The three clickable views are kept in private
 * fields because unbind() nulls the activity's fields before it clears their listeners. unbind()
 * throws if it is called a second time.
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
 * Binds RegisterOrSignUpActivity's top bar, zone, phone field and the two buttons. Back, log in
 * and sign up go to onClick(View).
 */
public class RegisterOrSignUpActivity_ViewBinding implements Unbinder {
  private RegisterOrSignUpActivity target;

  private View viewIvBack2;

  private View viewBtnLogin;

  private View viewBtnSignUp;

  @UiThread
  public RegisterOrSignUpActivity_ViewBinding(RegisterOrSignUpActivity target) {
    // The decor view is the search root, so the activity's content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterOrSignUpActivity_ViewBinding(final RegisterOrSignUpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    viewIvBack2 = view;
    // The debouncing listener lets through one click and ignores another that arrives before that
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks, so they are found and cast in one call and nothing extra is
    // stored for them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvZone = Utils.findRequiredViewAsType(source, R.id.tv_zone, "field 'tvZone'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'btnSignUp' and method 'onClick'");
    target.btnSignUp = Utils.castView(view, R.id.btn_sign_up, "field 'btnSignUp'", Button.class);
    viewBtnSignUp = view;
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
    RegisterOrSignUpActivity target = this.target;
    // this.target is cleared before any other work, which makes unbind() single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.tvZone = null;
    target.edtPhone = null;
    target.btnLogin = null;
    target.btnSignUp = null;

    // Removing each listener drops the view's reference to the activity, which the anonymous
    // listener holds through target.
    viewIvBack2.setOnClickListener(null);
    viewIvBack2 = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnSignUp.setOnClickListener(null);
    viewBtnSignUp = null;
  }
}
