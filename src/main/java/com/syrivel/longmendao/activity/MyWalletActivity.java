/*
 * Shows either a cash wallet or a shell balance, chosen by the isMyWallet extra (which defaults to
 * true), together with a paged list of transactions. Each request asks the presenter for one page
 * of transactions plus the current balance. The presenter calls back onSuccess, onGetWalletSuccess
 * or onGetCoinSuccess, or onFail on error. The stored balance is passed to the cash-out or
 * exchange screen. An UpdateWalletEvent on the event bus resets paging and reloads from page 1.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.MyWalletAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.Balance;
import com.syrivel.longmendao.bean.CoinBean;
import com.syrivel.longmendao.bean.TransactionBean;
import com.syrivel.longmendao.event.UpdateWalletEvent;
import com.syrivel.longmendao.presenter.MyWalletPresenter;
import com.syrivel.longmendao.util.ErrorUtil;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BaseMvpActivity<MyWalletPresenter> {

    @BindView(R.id.tv_cash_out)
    TextView tvCashOut;
    @BindView(R.id.recyclerview_my_wallet)
    RecyclerView recyclerView;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.transactions)
    TextView transactions;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.money_icon)
    TextView money_icon;
    /**
     * Next page to request. It advances only after a full page arrives, not when load-more starts.
     */
    private int page = 1;
    private List<TransactionBean.TransactionsBean> list;
    private MyWalletAdapter adapter;
    private MyWalletPresenter presenter;
    /**
     * Last balance received: the withdrawable amount in wallet mode, the shell count otherwise. It
     * stays 0 until the first balance response.
     */
    private int amount;
    private boolean isMyWallet;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initView() {
        presenter = new MyWalletPresenter();
        presenter.attachView(this);
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        isMyWallet = getIntent().getBooleanExtra("isMyWallet", true);
        if (isMyWallet) {
            title.setText("我的钱包");
            tip.setText("可提现金额");
            transactions.setText("钱包记录");
            tvCashOut.setText("提现");
            money_icon.setVisibility(View.VISIBLE);
        } else {
            title.setText("我的贝壳");
            tip.setText("贝壳数量（个）");
            transactions.setText("贝壳记录");
            tvCashOut.setText("兑换");
            money_icon.setVisibility(View.GONE);
        }
        list = new ArrayList<>();
        adapter = new MyWalletAdapter(list, isMyWallet);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(() -> {
            requestTransactions();
        }, recyclerView);
        // Stops the adapter's load-more from firing when the first items do not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        requestTransactions();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    private void requestTransactions() {
        // Each call also fetches the balance again, so every load-more refreshes the amount shown.
        if (isMyWallet) {
            presenter.getWalletTransactions(page);
            presenter.getWallet();
        } else {
            presenter.getCoinTransactions(page);
            presenter.getCoin();
        }
    }

    @OnClick({R.id.tv_cash_out, R.id.iv_back2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cash_out:
                if (isMyWallet) {
                    Intent intent = new Intent(this, CashOutActivity.class);
                    // Passes whatever balance was last received, which is 0 if no balance response
                    // has arrived yet.
                    intent.putExtra("amount", amount);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ExchangeGoldCoinActivity.class);
                    intent.putExtra("amount", amount);
                    startActivity(intent);
                }
                break;
            case R.id.iv_back2:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateWalletEvent event) {
        // Clearing the adapter's list and resetting page before the request makes the next
        // onSuccess treat the response as a fresh first page.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        requestTransactions();
    }

    public void onGetCoinSuccess(CoinBean data) {
        amount = data.getShells();
        money.setText(amount + "");
    }

    public void onGetWalletSuccess(Balance data) {
        amount = data.getWithdrawable();
        // The withdrawable amount is formatted by PriceUtil, while shells are shown as a plain
        // integer.
        money.setText(PriceUtil.getIntPrice(amount));
    }

    public void onSuccess(TransactionBean data) {
        if (page == 1) {
            if (data.getTransactions().size() == 0) {
                showEmptyView(adapter);
            }
        } else {
            adapter.loadMoreComplete();
        }
        // Fewer than 10 transactions ends load-more; a full page moves page on. For example, 10
        // items on page 1 sets page to 2 for the next load-more, while 4 items leaves page at 1
        // and stops loading.
        if (data.getTransactions().size() < 10) {
            adapter.loadMoreEnd();
        } else {
            page++;
        }
        adapter.addData(data.getTransactions());
    }

    public void onFail(Throwable e) {
        // A failure on the first page replaces the list with an error view. Later failures only
        // mark load-more as failed; page was not advanced, so another load-more requests the same
        // page again.
        if (page == 1) {
            showErrorView(adapter, ErrorUtil.getErrorMsg(e));
        } else {
            adapter.loadMoreFail();
        }
    }
}
