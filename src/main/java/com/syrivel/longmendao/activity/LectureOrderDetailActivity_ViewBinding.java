/*
 * Connects LectureOrderDetailActivity's annotated fields and its click handler to views in the
 * layout. The constructor finds each id under the source view and fails immediately if a required
 * view is missing or has the wrong type. It puts a debouncing listener on six views, and all six
 * forward to onViewClicked, which switches on the view id. unbind clears every field and listener
 * so the activity no longer holds views. It works only once; a second call throws.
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

public class LectureOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; null marks the bindings as cleared.
   */
  private LectureOrderDetailActivity target;

  /**
   * Views that carry listeners are kept here so unbind can detach their listeners later.
   */
  private View viewOrderNum;

  private View viewCommentLecture;

  private View viewOrderCancel;

  private View viewOrderDelete;

  private View viewOrderPay;

  private View viewBack;

  @UiThread
  public LectureOrderDetailActivity_ViewBinding(LectureOrderDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureOrderDetailActivity_ViewBinding(final LectureOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is missing or of another class makes this throw an IllegalStateException that
    // names the field given in the description string.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.orderStatsLin = Utils.findRequiredViewAsType(source, R.id.order_stats_lin, "field 'orderStatsLin'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_good_img, "field 'ivGoodImg'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_book_introduce, "field 'tvBookIntroduce'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tvBookUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_book_unit_price, "field 'tvBookUnitPrice'", TextView.class);
    target.tvBookBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_book_buy_num, "field 'tvBookBuyNum'", TextView.class);
    // The view is looked up once, then cast for the field and reused for the listener, so both
    // point at the same view.
    view = Utils.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum' and method 'onViewClicked'");
    target.tvOrderNum = Utils.castView(view, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    viewOrderNum = view;
    // The debouncing listener drops clicks that follow too quickly, so a double tap does not open
    // two dialogs or two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tv_actually_pay = Utils.findRequiredViewAsType(source, R.id.tv_actually_pay, "field 'tv_actually_pay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_comment_lecture, "field 'btnCommentLecture' and method 'onViewClicked'");
    target.btnCommentLecture = Utils.castView(view, R.id.btn_comment_lecture, "field 'btnCommentLecture'", TextView.class);
    viewCommentLecture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnReturn = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btnReturn'", TextView.class);
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btn_comment, "field 'btnComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_cancel_btn, "field 'orderCancelBtn' and method 'onViewClicked'");
    target.orderCancelBtn = Utils.castView(view, R.id.order_cancel_btn, "field 'orderCancelBtn'", TextView.class);
    viewOrderCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_delete_btn, "field 'orderDeleteBtn' and method 'onViewClicked'");
    target.orderDeleteBtn = Utils.castView(view, R.id.order_delete_btn, "field 'orderDeleteBtn'", TextView.class);
    viewOrderDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pay_btn, "field 'orderPayBtn' and method 'onViewClicked'");
    target.orderPayBtn = Utils.castView(view, R.id.order_pay_btn, "field 'orderPayBtn'", TextView.class);
    viewOrderPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back has no field, only a click handler, so it is found without a cast and kept solely so
    // its listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureOrderDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise run on already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call sees the cleared state.
    this.target = null;

    target.linTop = null;
    target.ivOrderState = null;
    target.tvOrderState = null;
    target.orderStatsLin = null;
    target.title = null;
    target.ivGoodImg = null;
    target.tvBookName = null;
    target.tvBookIntroduce = null;
    target.tv_total_money = null;
    target.tvBookUnitPrice = null;
    target.tvBookBuyNum = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tv_actually_pay = null;
    target.btnCommentLecture = null;
    target.btnReturn = null;
    target.btnComment = null;
    target.orderCancelBtn = null;
    target.orderDeleteBtn = null;
    target.orderPayBtn = null;

    // Removing listeners drops the anonymous classes that still reference the activity through
    // target.
    viewOrderNum.setOnClickListener(null);
    viewOrderNum = null;
    viewCommentLecture.setOnClickListener(null);
    viewCommentLecture = null;
    viewOrderCancel.setOnClickListener(null);
    viewOrderCancel = null;
    viewOrderDelete.setOnClickListener(null);
    viewOrderDelete = null;
    viewOrderPay.setOnClickListener(null);
    viewOrderPay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
