/*
 * Links BindAlipayActivity's seven annotated fields to views in its layout by id and sends taps on
 * the back image and the confirm text to its onClick through debouncing listeners. The
 * one-argument constructor searches from the window's decor view. Any required view that is
 * missing or has the wrong type makes construction fail. unbind nulls every field, detaches both
 * listeners, and throws if it is called a second time.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class BindAlipayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null state to reject a repeated call.
   */
  private BindAlipayActivity target;

  /**
   * Kept only so that unbind can remove the back image's listener.
   */
  private View view2131231043;

  /**
   * Kept only so that unbind can remove the confirm text's listener.
   */
  private View view2131231610;

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    // The decor view covers the whole window, so every id in the layout is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
    this.target = target;

    View view;
    // Found, cast to ImageView and given a listener, since the back image is both a bound field
    // and a click target.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    // Taps that follow one another in quick succession are dropped before onClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, the top bar and the three input fields are only looked up and cast; they have no
    // listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.edtAlipayAccount = Utils.findRequiredViewAsType(source, R.id.edt_alipay_account, "field 'edtAlipayAccount'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131231610 = view;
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
    BindAlipayActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.edtAlipayAccount = null;
    target.edtName = null;
    target.edtPassword = null;
    target.tvConfirm = null;

    // Listeners are removed after the fields are cleared, which leaves neither the views nor this
    // object referring to the activity.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231610.setOnClickListener(null);
    view2131231610 = null;
  }
}
