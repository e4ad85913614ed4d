/*
 * Binds UnbindWechatActivity's five view fields to views found under a root view and wires two
 * clicks: iv_back2 calls the activity's back, and tv_unbind_wechat_btn calls its onClick. Those
 * two views are also kept in view7f090093 and view7f090334 so that unbind can remove their
 * listeners. unbind nulls the activity's fields first and then detaches the listeners; it throws
 * if it runs a second time.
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

public class UnbindWechatActivity_ViewBinding implements Unbinder {
  private UnbindWechatActivity target;

  private View view7f090093;

  private View view7f090334;

  @UiThread
  public UnbindWechatActivity_ViewBinding(UnbindWechatActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnbindWechatActivity_ViewBinding(final UnbindWechatActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method: the view is found once and then cast
    // with castView.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'back'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Field-only views use findRequiredViewAsType, which throws on a missing id or a wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvUnbindWechat = Utils.findRequiredViewAsType(source, R.id.tv_unbind_wechat, "field 'tvUnbindWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unbind_wechat_btn, "field 'tvUnbindWechatBtn' and method 'onClick'");
    target.tvUnbindWechatBtn = Utils.castView(view, R.id.tv_unbind_wechat_btn, "field 'tvUnbindWechatBtn'", TextView.class);
    view7f090334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no parameters, so the clicked view p0 is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnbindWechatActivity target = this.target;
    // After the first unbind, target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.tvUnbindWechat = null;
    target.tvUnbindWechatBtn = null;

    // The listeners can still be removed after the fields are nulled, because this binding keeps
    // its own references to both views.
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090334.setOnClickListener(null);
    view7f090334 = null;
  }
}
