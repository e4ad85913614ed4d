/*
 * Lists the user's coupons for one state (valid, used or expired), chosen when the fragment is
 * created through newInstance. initView reads that state, builds the adapter and requests page 1.
 * Each load-more request raises page and asks for the next 10, and onSuccess appends the results.
 * Load-more ends when a page returns fewer than 10. Only the valid state wires the "use" button,
 * which opens the product list with the coupon id.
 */
package com.syrivel.longmendao.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.ProductsActivity;
import com.syrivel.longmendao.adapter.CouponAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.MyCouponBean;
import com.syrivel.longmendao.contract.CouponFragmentContract;
import com.syrivel.longmendao.presenter.CouponPresenter;
import com.syrivel.longmendao.util.ErrorUtil;

import java.util.ArrayList;
import java.util.List;

//我的 优惠券，按状态显示
public class CouponFragment extends BaseMvpFragment<CouponPresenter> implements CouponFragmentContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * One of the three STATE constants, read from the arguments. Any value other than 0 or 1 is
     * fetched as "expired".
     */
    private int state;
    private CouponAdapter adapter;
    public static final int STATE_VALID = 0;
    public static final int STATE_USED = 1;
    public static final int STATE_EXPIRED = 2;
    private List<MyCouponBean.CouponsBean> list;
    private CouponPresenter couponPresenter;
    /**
     * The 1-based page of the latest request. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int page = 1;

    /**
     * Puts state in the arguments bundle so it is kept if the system recreates the fragment.
     */
    public static CouponFragment newInstance(int state) {
        Bundle args = new Bundle();
        args.putInt("state", state);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler;
    }

    @Override
    protected void initView(View view) {
        couponPresenter = new CouponPresenter();
        couponPresenter.attachView(this);
        // Falls back to STATE_VALID when no state was stored.
        state = getArguments().getInt("state", STATE_VALID);
        initAdapter();
        getData();
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new CouponAdapter(list, state);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
        // The loading view stays until the first response replaces it with rows, the empty view or
        // the error view.
        showLoadView(adapter);
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        }, recyclerview);
        if (state == STATE_VALID) {
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tv_to_use) {
                    String couponId = list.get(position).getCoupon_id();
                    Intent intent = new Intent(getContext(), ProductsActivity.class);
                    intent.putExtra("couponId", couponId);
                    startActivity(intent);
                }
            });
        }
    }

    private void getData() {
        if (state == STATE_VALID) {
            // The page size is fixed at 10, and onSuccess uses the same number to detect the last
            // page.
            couponPresenter.getCoupons("valid", 10, page);
        } else if (state == STATE_USED) {
            couponPresenter.getCoupons("used", 10, page);
        } else {
            couponPresenter.getCoupons("expired", 10, page);
        }
    }

    @Override
    public void onSuccess(MyCouponBean bean) {
        // An empty first page shows the empty view and returns before any rows are added.
        if (page == 1) {
            if (bean.getCoupons().size() == 0) {
                showEmptyView(adapter);
                return;
            }
        } else {
            adapter.loadMoreComplete();
        }
        list.addAll(bean.getCoupons());
        adapter.notifyDataSetChanged();
        // A short page, for example 7 rows, means there is no more data, so load-more ends. A full
        // page of 10 leaves load-more on, so an exact multiple of 10 costs one more request, which
        // comes back empty and then ends it.
        if (bean.getCoupons().size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A first-page failure replaces the list with a retry view. Later pages only mark
        // load-more as failed and step the page back so a retry asks for the same page.
        if (page == 1) {
            showErrorView(adapter, ErrorUtil.getErrorMsg(e), view -> getData());
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }
}
