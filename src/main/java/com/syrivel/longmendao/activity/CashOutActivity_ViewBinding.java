/*
 * Butter Knife binding for CashOutActivity: the constructor looks up each required view by id,
 * stores it in the activity's field, and puts a DebouncingOnClickListener on the nine clickable
 * views that forwards to the activity's onClick. Those clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after clearing the activity's fields.
 * Views with no click handling are found and type-checked in a single call. A second call to
 * unbind throws.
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

public class CashOutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the flag that the bindings were already cleared.
   */
  private CashOutActivity target;

  /**
   * The click views are kept here, separately from the activity's fields, so unbind can still
   * reach them after nulling the target's fields.
   */
  private View ivBack2ClickView;

  private View tvCashOutOneClickView;

  private View tvCashOutTwoClickView;

  private View tvCashOutThreeClickView;

  private View tvCashOutFourClickView;

  private View tvCashOutFiveClickView;

  private View tvCashOutSixClickView;

  private View linBindAlipayClickView;

  private View tvConfirmCashOutClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public CashOutActivity_ViewBinding(CashOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to call onClick.
   */
  @UiThread
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the hierarchy, and the description string
    // names the field and method in that error; castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2ClickView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before its shared enabled
    // flag is reset after a previous click, so quick repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity's switch can branch on its id.
        target.onClick(p0);
      }
    });
    // These views take no clicks, so lookup and the type check happen in one
    // findRequiredViewAsType call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvCanCashOut = Utils.findRequiredViewAsType(source, R.id.tv_can_cash_out, "field 'tvCanCashOut'", TextView.class);
    // Bound for the activity, which does nothing with it in the code shown.
    target.tvHistoryCashOut = Utils.findRequiredViewAsType(source, R.id.tv_history_cash_out, "field 'tvHistoryCashOut'", TextView.class);
    // Each of the six tier views gets the same pattern: required lookup, cast to TextView, a saved
    // reference, and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_cash_out_one, "field 'tvCashOutOne' and method 'onClick'");
    target.tvCashOutOne = Utils.castView(view, R.id.tv_cash_out_one, "field 'tvCashOutOne'", TextView.class);
    tvCashOutOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_out_two, "field 'tvCashOutTwo' and method 'onClick'");
    target.tvCashOutTwo = Utils.castView(view, R.id.tv_cash_out_two, "field 'tvCashOutTwo'", TextView.class);
    tvCashOutTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_out_three, "field 'tvCashOutThree' and method 'onClick'");
    target.tvCashOutThree = Utils.castView(view, R.id.tv_cash_out_three, "field 'tvCashOutThree'", TextView.class);
    tvCashOutThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_out_four, "field 'tvCashOutFour' and method 'onClick'");
    target.tvCashOutFour = Utils.castView(view, R.id.tv_cash_out_four, "field 'tvCashOutFour'", TextView.class);
    tvCashOutFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_out_five, "field 'tvCashOutFive' and method 'onClick'");
    target.tvCashOutFive = Utils.castView(view, R.id.tv_cash_out_five, "field 'tvCashOutFive'", TextView.class);
    tvCashOutFiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_out_six, "field 'tvCashOutSix' and method 'onClick'");
    target.tvCashOutSix = Utils.castView(view, R.id.tv_cash_out_six, "field 'tvCashOutSix'", TextView.class);
    tvCashOutSixClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_bind_alipay, "field 'linBindAlipay' and method 'onClick'");
    target.linBindAlipay = Utils.castView(view, R.id.lin_bind_alipay, "field 'linBindAlipay'", LinearLayout.class);
    linBindAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button also goes through the debounce, so a second tap landing before the reset
    // does not call onClick and so does not trigger a second cashOut.
    view = Utils.findRequiredView(source, R.id.tv_confirm_cash_out, "field 'tvConfirmCashOut' and method 'onClick'");
    target.tvConfirmCashOut = Utils.castView(view, R.id.tv_confirm_cash_out, "field 'tvConfirmCashOut'", TextView.class);
    tvConfirmCashOutClickView = view;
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
    CashOutActivity target = this.target;
    // Calling unbind twice is treated as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a reentrant call hits the exception above.
    this.target = null;

    // Dropping the activity's view references lets the views be released along with the binding.
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.tvCanCashOut = null;
    target.tvHistoryCashOut = null;
    target.tvCashOutOne = null;
    target.tvCashOutTwo = null;
    target.tvCashOutThree = null;
    target.tvCashOutFour = null;
    target.tvCashOutFive = null;
    target.tvCashOutSix = null;
    target.linBindAlipay = null;
    target.tvConfirmCashOut = null;

    // The listeners hold the captured activity, so removing them breaks the path from the views
    // back to the activity.
    ivBack2ClickView.setOnClickListener(null);
    ivBack2ClickView = null;
    tvCashOutOneClickView.setOnClickListener(null);
    tvCashOutOneClickView = null;
    tvCashOutTwoClickView.setOnClickListener(null);
    tvCashOutTwoClickView = null;
    tvCashOutThreeClickView.setOnClickListener(null);
    tvCashOutThreeClickView = null;
    tvCashOutFourClickView.setOnClickListener(null);
    tvCashOutFourClickView = null;
    tvCashOutFiveClickView.setOnClickListener(null);
    tvCashOutFiveClickView = null;
    tvCashOutSixClickView.setOnClickListener(null);
    tvCashOutSixClickView = null;
    linBindAlipayClickView.setOnClickListener(null);
    linBindAlipayClickView = null;
    tvConfirmCashOutClickView.setOnClickListener(null);
    tvConfirmCashOutClickView = null;
  }
}
