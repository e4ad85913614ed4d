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

/**
 * Binds AccountSecurityActivity's top bar and its four rows. The back icon and every row go to the
 * single onClick(View).
 */
public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View viewIvBack2;

  private View viewLinModifyPassword;

  private View viewLinBindPhone;

  private View viewLinUnbindWechat;

  private View viewLinCertification;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    viewIvBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_modify_password, "field 'linModifyPassword' and method 'onClick'");
    target.linModifyPassword = Utils.castView(view, R.id.lin_modify_password, "field 'linModifyPassword'", LinearLayout.class);
    viewLinModifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_bind_phone, "field 'linBindPhone' and method 'onClick'");
    target.linBindPhone = Utils.castView(view, R.id.lin_bind_phone, "field 'linBindPhone'", LinearLayout.class);
    viewLinBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_unbind_wechat, "field 'linUnbindWechat' and method 'onClick'");
    target.linUnbindWechat = Utils.castView(view, R.id.lin_unbind_wechat, "field 'linUnbindWechat'", LinearLayout.class);
    viewLinUnbindWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_certification, "field 'linCertification' and method 'onClick'");
    target.linCertification = Utils.castView(view, R.id.lin_certification, "field 'linCertification'", LinearLayout.class);
    viewLinCertification = view;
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
    AccountSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.linModifyPassword = null;
    target.linBindPhone = null;
    target.linUnbindWechat = null;
    target.linCertification = null;

    viewIvBack2.setOnClickListener(null);
    viewIvBack2 = null;
    viewLinModifyPassword.setOnClickListener(null);
    viewLinModifyPassword = null;
    viewLinBindPhone.setOnClickListener(null);
    viewLinBindPhone = null;
    viewLinUnbindWechat.setOnClickListener(null);
    viewLinUnbindWechat = null;
    viewLinCertification.setOnClickListener(null);
    viewLinCertification = null;
  }
}
