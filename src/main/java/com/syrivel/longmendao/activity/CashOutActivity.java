/*
 * Shows a cash-out screen: the available balance arrives as the int extra "amount" and is
 * displayed through PriceUtil, and six tier buttons act as a single-choice group whose selected
 * view is held in selectView. Confirming reads the selected tier's value from its view tag,
 * rejects it with a toast when it exceeds the balance, and otherwise hands it to
 * CashOutPresenter.cashOut. When onSuccess is called, the screen posts an UpdateWalletEvent and
 * closes. initView must run after the views are bound, because it seeds selectView from
 * tvCashOutOne.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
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
import com.syrivel.longmendao.presenter.CashOutPresenter;
import com.syrivel.longmendao.util.PriceUtil;
import com.syrivel.longmendao.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class CashOutActivity extends BaseMvpActivity<CashOutPresenter> {
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_can_cash_out)
    TextView tvCanCashOut;
    @BindView(R.id.tv_history_cash_out)
    TextView tvHistoryCashOut;
    @BindView(R.id.tv_cash_out_one)
    TextView tvCashOutOne;
    @BindView(R.id.tv_cash_out_two)
    TextView tvCashOutTwo;
    @BindView(R.id.tv_cash_out_three)
    TextView tvCashOutThree;
    @BindView(R.id.tv_cash_out_four)
    TextView tvCashOutFour;
    @BindView(R.id.tv_cash_out_five)
    TextView tvCashOutFive;
    @BindView(R.id.tv_cash_out_six)
    TextView tvCashOutSix;
    @BindView(R.id.lin_bind_alipay)
    LinearLayout linBindAlipay;
    @BindView(R.id.tv_confirm_cash_out)
    TextView tvConfirmCashOut;
    /**
     * Tier currently shown as selected; selectCashOut reads it to restyle the old tier before
     * replacing it.
     */
    private TextView selectView;

    private CashOutPresenter presenter;
    /**
     * Balance taken from the launching intent; tier tags are compared against it directly, so they
     * must use the same unit.
     */
    private int amount;


    @Override
    public void initView() {
        // The presenter is created and attached here, so cashOut can only be called after initView
        // has run.
        presenter = new CashOutPresenter();
        presenter.attachView(this);

        // Tier one starts as the selection without being restyled here, so its initial highlight
        // has to come from the layout.
        selectView = tvCashOutOne;

        title.setText("提现");
        // Moves the top bar down by the status bar height so the bar's content sits below the
        // status bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        // With no extra the balance is 0, so every positive tier fails the check at confirm time.
        amount = getIntent().getIntExtra("amount", 0);
        // Concatenating with an empty string turns whatever PriceUtil.getPrice returns into a
        // String for setText.
        tvCanCashOut.setText("" + PriceUtil.getPrice(amount));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_out;
    }


    /**
     * One handler serves all nine clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_back2, R.id.tv_cash_out_one, R.id.tv_cash_out_two, R.id.tv_cash_out_three, R.id.tv_cash_out_four, R.id.tv_cash_out_five, R.id.tv_cash_out_six, R.id.lin_bind_alipay, R.id.tv_confirm_cash_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.tv_cash_out_one:
                selectCashOut(tvCashOutOne);
                break;
            case R.id.tv_cash_out_two:
                selectCashOut(tvCashOutTwo);
                break;
            case R.id.tv_cash_out_three:
                selectCashOut(tvCashOutThree);
                break;
            case R.id.tv_cash_out_four:
                selectCashOut(tvCashOutFour);
                break;
            case R.id.tv_cash_out_five:
                selectCashOut(tvCashOutFive);
                break;
            case R.id.tv_cash_out_six:
                selectCashOut(tvCashOutSix);
                break;
            case R.id.lin_bind_alipay:
                startActivity((new Intent(this, BindAlipayActivity.class)));
                break;
            case R.id.tv_confirm_cash_out:
                // The tier value is stored as the view's tag, so each tier view needs a numeric
                // tag: a missing tag fails on toString and non-numeric text throws
                // NumberFormatException. For example, with tag "50" and amount 30, 50 > 30 shows
                // the toast and sends no request, while amount 50 passes because equality is
                // allowed.
                int tierAmount = Integer.parseInt(selectView.getTag().toString());
                if (tierAmount > amount) {
                    showToast("可提现金额不足" + selectView.getText());
                    return;
                }
                presenter.cashOut(tierAmount);
                break;
        }
    }

    /**
     * The old selection is restyled gray before selectView is reassigned; tapping the already
     * selected tier turns it gray and then straight back to the selected style.
     */
    private void selectCashOut(TextView textView) {
        selectView.setTextColor(Color.parseColor("#666666"));
        selectView.setBackgroundResource(R.drawable.shape_cash_out_gray);
        selectView = textView;
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.drawable.shape_cash_out);
    }


    public void onSuccess(Object o) {
        ToastUtil.showLong(this, "提现完成，待到账");
        // The event is posted before finish() so subscribers can refresh the wallet balance while
        // this screen closes.
        EventBus.getDefault().post(new UpdateWalletEvent());
        finish();

    }
}
