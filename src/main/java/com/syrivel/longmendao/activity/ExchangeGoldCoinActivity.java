/*
 * Lets the user pick one of six redemption tiers and ask to redeem that tier's amount from a
 * balance passed in the launching intent. initView creates and attaches a presenter, shows the
 * balance, and makes tier one the current selection. selectExchange then moves the highlight each
 * time a tier is tapped. On confirm, the tag of the selected tier's coin view gives the amount,
 * which is checked against the balance before presenter.cashOutCoin is called. onSuccess posts an
 * UpdateWalletEvent and closes the screen.
 */
package com.syrivel.longmendao.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.event.UpdateWalletEvent;
import com.syrivel.longmendao.presenter.ExchangeGoldCoinPresenter;
import com.syrivel.longmendao.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ExchangeGoldCoinActivity extends BaseMvpActivity<ExchangeGoldCoinPresenter> {
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_can_exchange)
    TextView tvCanExchange;
    @BindView(R.id.tv_history_exchange)
    TextView tvHistoryExchange;
    @BindView(R.id.tv_exchange_one)
    TextView tvExchangeOne;
    @BindView(R.id.lin_exchange_one)
    LinearLayout linExchangeOne;
    @BindView(R.id.tv_exchange_two)
    TextView tvExchangeTwo;
    @BindView(R.id.lin_exchange_two)
    LinearLayout linExchangeTwo;
    @BindView(R.id.tv_exchane_three)
    TextView tvExchaneThree;
    @BindView(R.id.lin_exchange_three)
    LinearLayout linExchangeThree;
    @BindView(R.id.tv_exchange_four)
    TextView tvExchangeFour;
    @BindView(R.id.lin_exchange_four)
    LinearLayout linExchangeFour;
    @BindView(R.id.tv_exchange_five)
    TextView tvExchangeFive;
    @BindView(R.id.lint_exchange_five)
    LinearLayout lintExchangeFive;
    @BindView(R.id.tv_exchange_six)
    TextView tvExchangeSix;
    @BindView(R.id.lin_exchange_six)
    LinearLayout linExchangeSix;
    @BindView(R.id.tv_confirm_exchange)
    TextView tvConfirmExchange;
    @BindView(R.id.tv_coin_one)
    TextView tvCoinOne;
    @BindView(R.id.tv_coin_two)
    TextView tvCoinTwo;
    @BindView(R.id.tv_coin_three)
    TextView tvCoinThree;
    @BindView(R.id.tv_coin_four)
    TextView tvCoinFour;
    @BindView(R.id.tv_coin_five)
    TextView tvCoinFive;
    @BindView(R.id.tv_coin_six)
    TextView tvCoinSix;
    /**
     * Balance read from the "amount" intent extra and shown in tvCanExchange; confirm compares the
     * selected tier's tag against it.
     */
    private int amount;
    private ExchangeGoldCoinPresenter presenter;
    /**
     * The currently highlighted tier. initView points these three fields at tier one, and
     * selectExchange needs them non-null because it recolors them first.
     */
    private LinearLayout selectLin;
    private TextView selectTv,selectTvCoin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_gold_coin;
    }


    @Override
    public void initView() {
        // Attached before any click handling, so the confirm branch has a presenter to call.
        presenter = new ExchangeGoldCoinPresenter();
        presenter.attachView(this);
        // Top padding equal to the status bar height keeps the header below the status bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        title.setText("兑换");
        selectLin = linExchangeOne;
        selectTv = tvExchangeOne;
        selectTvCoin = tvCoinOne;
        // The field's current value, 0 on the first init, is the default when the extra is
        // missing.
        amount = getIntent().getIntExtra("amount", amount);
        // Concatenating with "" turns the int into text; passing the int alone would be read as a
        // string resource id.
        tvCanExchange.setText(amount + "");
    }


    @OnClick({R.id.iv_back2, R.id.lin_exchange_one, R.id.lin_exchange_two,
            R.id.lin_exchange_three, R.id.lin_exchange_six,
            R.id.tv_confirm_exchange,R.id.lint_exchange_five,R.id.lin_exchange_four})
    public void onClick(View view) {
        // Tier clicks only move the selection; nothing is redeemed until the confirm view is
        // tapped.
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.lin_exchange_one:
                selectExchange(linExchangeOne, tvExchangeOne,tvCoinOne);
                break;
            case R.id.lin_exchange_two:
                selectExchange(linExchangeTwo, tvExchangeTwo,tvCoinTwo);
                break;
            case R.id.lin_exchange_three:
                selectExchange(linExchangeThree, tvExchaneThree,tvCoinThree);
                break;
            case R.id.lin_exchange_four:
                selectExchange(linExchangeFour, tvExchangeFour,tvCoinFour);
                break;
            case R.id.lint_exchange_five:
                selectExchange(lintExchangeFive, tvExchangeFive,tvCoinFive);
                break;
            case R.id.lin_exchange_six:
                selectExchange(linExchangeSix, tvExchangeSix,tvCoinSix);
                break;
            case R.id.tv_confirm_exchange:
                // Each tier's coin TextView must carry a tag holding a decimal integer. With tag
                // "50" and amount 30, the toast shows and nothing is sent. With tag "30" and
                // amount 30, the check passes and the tier's 30 is redeemed.
                if (Integer.parseInt(selectTvCoin.getTag().toString()) > amount){
                    showToast("可兑换贝壳不足");
                    return;
                }
                // The tag is parsed again here and sent as the amount to redeem; amount itself is
                // not reduced in this class.
                presenter.cashOutCoin(Integer.parseInt(selectTvCoin.getTag().toString()));
                break;
        }
    }

    /**
     * The method grays the old tier's background and both texts, then highlights the new tier.
     * Reselecting the current tier paints it gray and then white, so it stays highlighted.
     */
    private void selectExchange(LinearLayout lin, TextView tvExchange,TextView tvCoin) {
        selectTv.setTextColor(Color.parseColor("#666666"));
        selectTvCoin.setTextColor(Color.parseColor("#666666"));
        selectLin.setBackgroundResource(R.drawable.shape_cash_out_gray);
        selectTv = tvExchange;
        selectLin = lin;
        selectTvCoin = tvCoin;
        lin.setBackgroundResource(R.drawable.shape_cash_out);
        selectTv.setTextColor(Color.WHITE);
        selectTvCoin.setTextColor(Color.WHITE);
    }

    /**
     * Shows a completion toast, posts an UpdateWalletEvent on the default EventBus for any
     * subscribers, then closes the screen.
     */
    public void onSuccess(Object bn) {
        ToastUtil.showLong(this, "兑换完成，待到账");
        EventBus.getDefault().post(new UpdateWalletEvent());
        finish();
    }
}
