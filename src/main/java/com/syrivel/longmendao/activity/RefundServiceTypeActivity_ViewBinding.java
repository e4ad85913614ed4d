/*
 * Attaches RefundServiceTypeActivity's views to its fields and sends clicks on three of them to
 * the same onClick(View). unbind then detaches all of it. For each clickable view the constructor
 * finds it once, casts it for the field and keeps it in a holder field. It also sets a debouncing
 * listener that forwards the clicked view, so onClick can switch on its id. unbind nulls every
 * field and listener and throws if it is called twice.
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

public class RefundServiceTypeActivity_ViewBinding implements Unbinder {
  private RefundServiceTypeActivity target;

  /**
   * Holder for the back view; it and the two fields below keep the clickable views so unbind can
   * remove their listeners.
   */
  private View view2131231043;

  private View view2131231191;

  private View view2131231145;

  @UiThread
  public RefundServiceTypeActivity_ViewBinding(RefundServiceTypeActivity target) {
    // Uses the decor view as the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundServiceTypeActivity_ViewBinding(final RefundServiceTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView checks the view is an
    // ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on lets onClick tell the three clickable views apart by id.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.ivBookImg = Utils.findRequiredViewAsType(source, R.id.iv_book_img, "field 'ivBookImg'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_book_introduce, "field 'tvBookIntroduce'", TextView.class);
    // The drawback row is bound the same way but cast to LinearLayout; its listener also forwards
    // the tapped view.
    view = Utils.findRequiredView(source, R.id.lin_refund_type_drawback, "field 'linRefundTypeDrawback' and method 'onClick'");
    target.linRefundTypeDrawback = Utils.castView(view, R.id.lin_refund_type_drawback, "field 'linRefundTypeDrawback'", LinearLayout.class);
    view2131231191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The double-refund row is the last clickable view; its holder is what unbind clears last.
    view = Utils.findRequiredView(source, R.id.lin_double_refund, "field 'linDoubleRefund' and method 'onClick'");
    target.linDoubleRefund = Utils.castView(view, R.id.lin_double_refund, "field 'linDoubleRefund'", LinearLayout.class);
    view2131231145 = view;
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
    RefundServiceTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.ivBookImg = null;
    target.tvBookName = null;
    target.tvBookIntroduce = null;
    target.linRefundTypeDrawback = null;
    target.linDoubleRefund = null;

    // Each listener is an anonymous class that captured target, so removing it drops the view's
    // link to the activity.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231191.setOnClickListener(null);
    view2131231191 = null;
    view2131231145.setOnClickListener(null);
    view2131231145 = null;
  }
}
