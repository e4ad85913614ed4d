/*
 * Binds the refund screen's views into an ApplyRefundActivity and forwards taps on the back icon,
 * the reason row and the confirm text to its onClick(View), which tells them apart by id. The
 * constructor finds and casts each view and keeps the three clickable ones. unbind first nulls all
 * twelve target fields, then removes the listeners from those three views.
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
import com.syrivel.longmendao.myview.ZzImageBox;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and refuses a second call.
   */
  private ApplyRefundActivity target;

  /**
   * The back icon, kept so unbind can remove its listener.
   */
  private View view2131231043;

  /**
   * The reason row, kept for the same purpose.
   */
  private View view2131231190;

  /**
   * The confirm text, kept for the same purpose.
   */
  private View view2131231613;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Passing the decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the given description if the id is missing or the view has
    // another class, so the failure names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    // With the debouncing listener, a second tap that arrives before the first is handled is
    // dropped, so one quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.ivBookImg = Utils.findRequiredViewAsType(source, R.id.iv_book_img, "field 'ivBookImg'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_book_introduce, "field 'tvBookIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_refund_reason, "field 'linRefundReason' and method 'onClick'");
    target.linRefundReason = Utils.castView(view, R.id.lin_refund_reason, "field 'linRefundReason'", LinearLayout.class);
    view2131231190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.edtRefundExplain = Utils.findRequiredViewAsType(source, R.id.edt_refund_explain, "field 'edtRefundExplain'", EditText.class);
    // The view is cast to ZzImageBox, so the layout must use that class for this id.
    target.zzImageBoxRight = Utils.findRequiredViewAsType(source, R.id.zz_image_box_right, "field 'zzImageBoxRight'", ZzImageBox.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_refund, "field 'tvConfirmRefund' and method 'onClick'");
    target.tvConfirmRefund = Utils.castView(view, R.id.tv_confirm_refund, "field 'tvConfirmRefund'", TextView.class);
    view2131231613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.ivBookImg = null;
    target.tvBookName = null;
    target.tvBookIntroduce = null;
    target.linRefundReason = null;
    target.tvRefundMoney = null;
    target.edtRefundExplain = null;
    target.zzImageBoxRight = null;
    target.tvConfirmRefund = null;
    target.tvRefundReason = null;

    // Removing the listeners stops the kept views from calling into the activity after unbind.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231190.setOnClickListener(null);
    view2131231190 = null;
    view2131231613.setOnClickListener(null);
    view2131231613 = null;
  }
}
