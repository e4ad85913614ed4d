/*
 * Shows used coupons in a pull-to-refresh list that loads 10 at a time, requesting the "used"
 * state. initView sends the page-1 request and then creates the adapter and the refresh listener.
 * Pull-down resets page to 1, pull-up raises it, and getData sends the request for the current
 * page. onSuccess builds the row list and passes it to CouponUsedAdapter through refreshData,
 * while onError only steps page back.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.CouponUsedAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.MyCouponBean;
import com.syrivel.longmendao.contract.CouponUsedFragmentContract;
import com.syrivel.longmendao.presenter.CouponUsedFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//我的 已使用优惠券
public class CouponUsedFragment extends BaseMvpFragment<CouponUsedFragmentPresenter> implements  CouponUsedFragmentContract.View {
    @BindView(R.id.recyclerview_coupon_used)
    RecyclerView recyclerviewCouponUsed;
    @BindView(R.id.srl_test)
    SmartRefreshLayout srlTest;
    private CouponUsedFragmentPresenter couponUsedFragmentPresenter;
    private CouponUsedAdapter couponUsedAdapter;

    /**
     * Null until the first response. Each success assigns a new list and never edits the old one.
     */
    private List<MyCouponBean.CouponsBean> myCouponBeans;
    /**
     * The page of the latest request, starting at 1.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_used;
    }

    @Override
    protected void initView(View view) {
        couponUsedFragmentPresenter = new CouponUsedFragmentPresenter();
        couponUsedFragmentPresenter.attachView(this);
        getData(1);
        refreshView();
        smartRefreshView();
    }


    @Override
    public void onError(Throwable e) {
        // Errors leave the rows and the footer as they are. A failed later page lowers page, so
        // the next pull-up asks for the same page again; for example, a failed page 3 sets page to
        // 2, and the next pull-up requests 3.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(MyCouponBean bean) {
        // The first page replaces the shown rows; later pages are appended to them.
        if (page > 1 && myCouponBeans != null) {
            List<MyCouponBean.CouponsBean> merged = new ArrayList<>(myCouponBeans);
            merged.addAll(bean.getCoupons());
            myCouponBeans = merged;
        } else {
            myCouponBeans = bean.getCoupons();
        }
        couponUsedAdapter.refreshData(myCouponBeans);
        // A page with fewer than 10 rows ends paging, and the footer switches to no-more-data.
        if (bean.getCoupons().size() < 10) {
            srlTest.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * 列表样式
     */
    private void refreshView() {
        // The adapter is built from a list that is still null; data arrives later through
        // refreshData.
        couponUsedAdapter = new CouponUsedAdapter(getActivity(), myCouponBeans);
        recyclerviewCouponUsed.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerviewCouponUsed.setAdapter(couponUsedAdapter);
    }

    /**
     * 上拉加载，下拉刷新获取数据
     */
    private void smartRefreshView() {
        srlTest.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer stops loading immediately, before the response comes back; a short
                // page marks it as having no more data.
                page ++;
                getData(2);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the rows rather than append to them.
                page = 1;
                getData(1);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Both codes send the same request; only the page field changes what is fetched.
     */
    private void getData(int code) {
        switch (code) {
            case 1:
                couponUsedFragmentPresenter.getCoupons("used", 10, page);
                break;
            case 2:
                couponUsedFragmentPresenter.getCoupons("used", 10, page);
                break;
        }
    }


    /**
     * Both loading callbacks are empty; only the refresh layout shows progress.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
