/*
 * Displays the user's coin entries in a vertical list under a top bar. The back arrow closes the
 * screen, and the exchange row opens ExchangeGoldCoinActivity. initView() sets the title, pads the
 * bar and attaches a MyGoldCoinAdapter built with this activity. The contract's view callbacks are
 * all empty, so nothing here feeds the adapter after it is attached.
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
import com.syrivel.longmendao.adapter.MyGoldCoinAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.contract.MyGoldCoinContract;
import com.syrivel.longmendao.presenter.MyGoldCoinPresenter;

public class MyGoldCoinActivity extends BaseMvpActivity<MyGoldCoinPresenter> implements MyGoldCoinContract.View {

    @BindView(R.id.recyclerview_my_gold_coin)
    RecyclerView recyclerviewMyGoldCoin;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.lin_exchange)
    LinearLayout linExchange;
    private MyGoldCoinAdapter myGoldCoinAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_gold_coin;
    }

    @Override
    public void initView() {
        title.setText("我的贝壳");
        // The padding equals the status bar height, which pushes the bar's content below the
        // status bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        myGoldCoinAdapter = new MyGoldCoinAdapter(this);
        recyclerviewMyGoldCoin.setAdapter(myGoldCoinAdapter);
        // A RecyclerView lays out no rows without a layout manager, and LinearLayoutManager stacks
        // them vertically by default.
        recyclerviewMyGoldCoin.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> result) {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * One handler serves both ids, so it switches on the clicked view's id. A view with any other
     * id would match no case and do nothing.
     */
    @OnClick({R.id.lin_exchange, R.id.iv_back2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.lin_exchange:
                startActivity(new Intent(this, ExchangeGoldCoinActivity.class));
                break;
        }
    }
}
