/*
 * Binds ChectOutActivity's views and routes four clickable views into its single onClick method.
 * The constructor looks up each required view under the source, casts it to its field type and
 * keeps the four clickable views in holder fields. unbind nulls the activity's fields and removes
 * those four listeners. The back and confirm views are both fields and click targets, while the
 * Alipay and WeChat rows are click targets only.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class ChectOutActivity_ViewBinding implements Unbinder {
  private ChectOutActivity target;

  private View view2131231043;

  private View view2131230808;

  private View view2131230774;

  private View view2131231773;

  @UiThread
  public ChectOutActivity_ViewBinding(ChectOutActivity target) {
    // Looks up views from the decor view, so the activity must have its content set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChectOutActivity_ViewBinding(final ChectOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing. castView fails if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    // Each listener passes the tapped view through, so onClick tells the four sources apart by id.
    // Debouncing collapses quick repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.alipayCheck = Utils.findRequiredViewAsType(source, R.id.alipay_check, "field 'alipayCheck'", ImageView.class);
    target.wechatCheck = Utils.findRequiredViewAsType(source, R.id.wechat_check, "field 'wechatCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The payment rows have no activity field, so this holder is all unbind needs to reach them.
    view = Utils.findRequiredView(source, R.id.alipay_lin, "method 'onClick'");
    view2131230774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_lin, "method 'onClick'");
    view2131231773 = view;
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
    ChectOutActivity target = this.target;
    // Unbinding twice fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.tvPrice = null;
    target.alipayCheck = null;
    target.wechatCheck = null;
    target.btnConfirm = null;

    // Removing each listener drops its reference to the activity before the holder itself is
    // cleared.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
    view2131230774.setOnClickListener(null);
    view2131230774 = null;
    view2131231773.setOnClickListener(null);
    view2131231773 = null;
  }
}
