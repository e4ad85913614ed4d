/*
 * Shows the after-sales and refund screen. It pads the top bar below the status bar, sets the
 * title and places an OrderFragment created with argument 5 into the fragment container; the back
 * icon closes the activity.
 */
package com.syrivel.longmendao.activity;

import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.Fragment.OrderFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.presenter.AfterMarketPresenter;

public class AfterMarketActivity extends BaseMvpActivity<AfterMarketPresenter> {
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initView() {
        // Top padding equal to the status bar height keeps the bar's content clear of the status
        // bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        title.setText("售后/退款");
        // If the container already holds a fragment, for example one the fragment manager restored
        // after recreation, adding another would stack a second list, so setup stops here.
        if (this.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        OrderFragment orderFragment = OrderFragment.newInstance(5);
        transaction.add(R.id.fragment_container, orderFragment);
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_market;
    }

    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }
}
