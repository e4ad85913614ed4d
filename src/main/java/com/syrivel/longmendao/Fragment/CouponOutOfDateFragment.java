/*
 * Shows expired coupons in a pull-to-refresh list that loads 10 at a time. initView requests page
 * 1 and then sets up the adapter and the refresh listener. Pull-down resets page to 1, pull-up
 * raises it, and both call getData, which asks the presenter for "expired" coupons for the current
 * page. onSuccess rebuilds the row list and passes it to the adapter through refreshData.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.CouponOutOfDateAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.MyCouponBean;
import com.syrivel.longmendao.contract.CouponOutOfDateFragmentContract;
import com.syrivel.longmendao.presenter.CouponOutOfDateFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 过期优惠券
 */
public class CouponOutOfDateFragment extends BaseMvpFragment<CouponOutOfDateFragmentPresenter> implements CouponOutOfDateFragmentContract.View {
    @BindView(R.id.recyclerview_coupon_out_of_day)
    RecyclerView recyclerviewCouponOutOfDay;
    @BindView(R.id.srl_test)
    SmartRefreshLayout srlTest;

    /**
     * This separate presenter reference, not mPresenter, sends every request.
     */
    private CouponOutOfDateFragmentPresenter couponOutOfDateFragmentPresenter;
    private CouponOutOfDateAdapter couponOutOfDateAdapter;
    /**
     * The rows currently shown. It is null until the first success, and each success replaces it
     * with a new list object.
     */
    private List<MyCouponBean.CouponsBean> myCouponBeans;
    /**
     * The page of the latest request, starting at 1.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_out_of_day;
    }

    @Override
    protected void initView(View view) {
        couponOutOfDateFragmentPresenter = new CouponOutOfDateFragmentPresenter();
        couponOutOfDateFragmentPresenter.attachView(this);
        // The request goes out before refreshView creates the adapter. onSuccess needs that
        // adapter, so the response must be delivered after initView returns.
        getData(1);
        refreshView();
        smartRefreshView();
    }



    @Override
    public void onSuccess(MyCouponBean bean) {
         // Page 1 replaces the shown rows; later pages are appended to them.
         if (page > 1 && myCouponBeans != null) {
             List<MyCouponBean.CouponsBean> all = new ArrayList<>(myCouponBeans);
             all.addAll(bean.getCoupons());
             myCouponBeans = all;
         } else {
             myCouponBeans = bean.getCoupons();
         }
         couponOutOfDateAdapter.refreshData(myCouponBeans);
         // Fewer than 10 rows, for example 4, marks the last page, so the footer shows
         // no-more-data.
         if (bean.getCoupons().size() < 10) {
             srlTest.finishLoadMoreWithNoMoreData();
         }

    }

    /**
     * Errors leave the current list as it is. A failed later page steps page back, so the next
     * load-more asks for it again.
     */
    @Override
    public void onError(Throwable e) {
        if (page > 1) {
            page--;
        }
    }

    /**
     * 列表样式
     */
    private void refreshView() {
        // The adapter is created while myCouponBeans is still null; rows arrive later through
        // refreshData.
        couponOutOfDateAdapter = new CouponOutOfDateAdapter(getActivity(), myCouponBeans);
        recyclerviewCouponOutOfDay.setAdapter(couponOutOfDateAdapter);
        recyclerviewCouponOutOfDay.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * 上拉加载，下拉刷新获取数据
     */
    private void smartRefreshView() {
        srlTest.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer stops at once; it is marked as having no more data when a short page
                // arrives.
                page ++;
                getData(2);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess replace the rows instead of appending to
                // them.
                page = 1;
                getData(1);
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Codes 1 and 2 send the same request, and the page field alone decides what is fetched. Any
     * other code sends nothing.
     */
    private void getData(int code) {
        switch (code) {
            case 1:
                couponOutOfDateFragmentPresenter.getCoupons("expired", 10, page);
                break;
            case 2:
                couponOutOfDateFragmentPresenter.getCoupons("expired", 10, page);
                break;
        }
    }

    /**
     * Both loading callbacks are empty, so the refresh layout's header and footer are the only
     * progress shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
