/*
 * Shows the user's orders in five tabs, one OrderFragment per status, under a top bar with a back
 * arrow. initView() builds the fragments and their titles and hands them to the tab layout. It can
 * then open a specific tab chosen by the caller through the "page" extra. The onSuccess callback
 * from the contract is empty.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrivel.longmendao.Fragment.OrderFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.contract.MyOrderContract;
import com.syrivel.longmendao.presenter.MyOrderPresenter;

import java.util.ArrayList;

public class MyOrderActivity extends BaseMvpActivity<MyOrderPresenter> implements MyOrderContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.stl_my_collection)
    SlidingTabLayout stlMyCollection;
    @BindView(R.id.viewPage_my_collection)
    ViewPager viewPageMyCollection;
    private ArrayList<Fragment> mFragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        title.setText("我的订单");
        mFragments = new ArrayList<>();
        // The argument passed to each fragment matches its tab index: 0 for the first title, "全部",
        // up to 4 for "待评价". The titles array below must keep this order.
        mFragments.add(OrderFragment.newInstance(0));
        mFragments.add(OrderFragment.newInstance(1));
        mFragments.add(OrderFragment.newInstance(2));
        mFragments.add(OrderFragment.newInstance(3));
        mFragments.add(OrderFragment.newInstance(4));
        stlMyCollection.setViewPager(viewPageMyCollection, new String[]{"全部", "待付款", "待发货", "待收货", "待评价"}, this, mFragments);
        // The tab is chosen only after setViewPager() has installed the fragments, so the pager
        // already has pages to switch to.
        Intent intent = getIntent();
        if (intent != null) {
            // The default of -1 means the extra was not supplied. For example, a caller that puts
            // page = 2 opens the third tab, "待发货", while a caller that puts nothing leaves the
            // pager on its first tab.
            int page = intent.getIntExtra("page", -1);
            if (page != -1) {
                viewPageMyCollection.setCurrentItem(page);
            }
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> result) {

    }

    /**
     * The back arrow simply closes this screen.
     */
    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }
}
