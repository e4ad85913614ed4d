/*
 * Binds ExchangeGoldCoinActivity's views into its 24 fields and wires eight views (back, the six
 * tier rows and the confirm button) to its onClick, which tells them apart by view id. Each
 * clickable view is also kept in a private field so unbind can remove its listener later. unbind
 * nulls every field it set, clears every listener and marks the binding as used, so it can run
 * only once. If any view id is missing from the layout, construction throws before the activity is
 * usable.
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

public class ExchangeGoldCoinActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null here means the bindings were already
   * cleared.
   */
  private ExchangeGoldCoinActivity target;

  /**
   * These eight fields hold the clickable views in the order they are bound below: back icon, six
   * tier rows, confirm button. They are used only by unbind.
   */
  private View view2131231043;

  private View view2131231153;

  private View view2131231156;

  private View view2131231155;

  private View view2131231152;

  private View view2131231225;

  private View view2131231154;

  private View view2131231612;

  @UiThread
  public ExchangeGoldCoinActivity_ViewBinding(ExchangeGoldCoinActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeGoldCoinActivity_ViewBinding(final ExchangeGoldCoinActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a listener is found once with findRequiredView, cast with
    // castView, then given the listener; the description string appears only in the exception
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    // Clicks that arrive before the listener's posted re-enable runs are ignored, so a quick
    // double tap on any of these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and type-checked in one findRequiredViewAsType call,
    // which throws if the view exists but is not the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvCanExchange = Utils.findRequiredViewAsType(source, R.id.tv_can_exchange, "field 'tvCanExchange'", TextView.class);
    target.tvHistoryExchange = Utils.findRequiredViewAsType(source, R.id.tv_history_exchange, "field 'tvHistoryExchange'", TextView.class);
    target.tvExchangeOne = Utils.findRequiredViewAsType(source, R.id.tv_exchange_one, "field 'tvExchangeOne'", TextView.class);
    // Each tier row gets its own listener instance, but all six forward to the same onClick, which
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.lin_exchange_one, "field 'linExchangeOne' and method 'onClick'");
    target.linExchangeOne = Utils.castView(view, R.id.lin_exchange_one, "field 'linExchangeOne'", LinearLayout.class);
    view2131231153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExchangeTwo = Utils.findRequiredViewAsType(source, R.id.tv_exchange_two, "field 'tvExchangeTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_exchange_two, "field 'linExchangeTwo' and method 'onClick'");
    target.linExchangeTwo = Utils.castView(view, R.id.lin_exchange_two, "field 'linExchangeTwo'", LinearLayout.class);
    view2131231156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExchaneThree = Utils.findRequiredViewAsType(source, R.id.tv_exchane_three, "field 'tvExchaneThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_exchange_three, "field 'linExchangeThree' and method 'onClick'");
    target.linExchangeThree = Utils.castView(view, R.id.lin_exchange_three, "field 'linExchangeThree'", LinearLayout.class);
    view2131231155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExchangeFour = Utils.findRequiredViewAsType(source, R.id.tv_exchange_four, "field 'tvExchangeFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_exchange_four, "field 'linExchangeFour' and method 'onClick'");
    target.linExchangeFour = Utils.castView(view, R.id.lin_exchange_four, "field 'linExchangeFour'", LinearLayout.class);
    view2131231152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExchangeFive = Utils.findRequiredViewAsType(source, R.id.tv_exchange_five, "field 'tvExchangeFive'", TextView.class);
    // This id and field use lint rather than lin, and the activity's @OnClick list and switch
    // refer to the same lint_exchange_five id.
    view = Utils.findRequiredView(source, R.id.lint_exchange_five, "field 'lintExchangeFive' and method 'onClick'");
    target.lintExchangeFive = Utils.castView(view, R.id.lint_exchange_five, "field 'lintExchangeFive'", LinearLayout.class);
    view2131231225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExchangeSix = Utils.findRequiredViewAsType(source, R.id.tv_exchange_six, "field 'tvExchangeSix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_exchange_six, "field 'linExchangeSix' and method 'onClick'");
    target.linExchangeSix = Utils.castView(view, R.id.lin_exchange_six, "field 'linExchangeSix'", LinearLayout.class);
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicking confirm reads the tag of whichever tier coin view is selected; the six coin views
    // are bound below with no listeners.
    view = Utils.findRequiredView(source, R.id.tv_confirm_exchange, "field 'tvConfirmExchange' and method 'onClick'");
    target.tvConfirmExchange = Utils.castView(view, R.id.tv_confirm_exchange, "field 'tvConfirmExchange'", TextView.class);
    view2131231612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These coin views carry the tier amounts as tags, which the activity's confirm branch parses
    // as integers.
    target.tvCoinOne = Utils.findRequiredViewAsType(source, R.id.tv_coin_one, "field 'tvCoinOne'", TextView.class);
    target.tvCoinTwo = Utils.findRequiredViewAsType(source, R.id.tv_coin_two, "field 'tvCoinTwo'", TextView.class);
    target.tvCoinThree = Utils.findRequiredViewAsType(source, R.id.tv_coin_three, "field 'tvCoinThree'", TextView.class);
    target.tvCoinFour = Utils.findRequiredViewAsType(source, R.id.tv_coin_four, "field 'tvCoinFour'", TextView.class);
    target.tvCoinFive = Utils.findRequiredViewAsType(source, R.id.tv_coin_five, "field 'tvCoinFive'", TextView.class);
    target.tvCoinSix = Utils.findRequiredViewAsType(source, R.id.tv_coin_six, "field 'tvCoinSix'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoldCoinActivity target = this.target;
    // Calling unbind a second time throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields are null until it is bound again.
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.tvCanExchange = null;
    target.tvHistoryExchange = null;
    target.tvExchangeOne = null;
    target.linExchangeOne = null;
    target.tvExchangeTwo = null;
    target.linExchangeTwo = null;
    target.tvExchaneThree = null;
    target.linExchangeThree = null;
    target.tvExchangeFour = null;
    target.linExchangeFour = null;
    target.tvExchangeFive = null;
    target.lintExchangeFive = null;
    target.tvExchangeSix = null;
    target.linExchangeSix = null;
    target.tvConfirmExchange = null;
    target.tvCoinOne = null;
    target.tvCoinTwo = null;
    target.tvCoinThree = null;
    target.tvCoinFour = null;
    target.tvCoinFive = null;
    target.tvCoinSix = null;

    // Removing each listener drops the activity reference captured by its anonymous class, and
    // then the stored view is released.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231153.setOnClickListener(null);
    view2131231153 = null;
    view2131231156.setOnClickListener(null);
    view2131231156 = null;
    view2131231155.setOnClickListener(null);
    view2131231155 = null;
    view2131231152.setOnClickListener(null);
    view2131231152 = null;
    view2131231225.setOnClickListener(null);
    view2131231225 = null;
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131231612.setOnClickListener(null);
    view2131231612 = null;
  }
}
