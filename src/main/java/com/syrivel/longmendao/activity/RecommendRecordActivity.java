/*
 * Shows a paged list of referral records together with bonus and referral-count totals. initView
 * attaches a presenter, points the adapter's load-more callback at the current page and requests
 * page 1. onSuccess and onError share the page counter to tell a first load from a load-more. The
 * counter moves on only after a page of at least 10 entries, so a retry after a failure asks for
 * the same page.
 */
package com.syrivel.longmendao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.RecommendRecordAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.MyReferralsBean;
import com.syrivel.longmendao.presenter.RecommendRecordPresenter;
import com.syrivel.longmendao.util.ErrorUtil;

import java.util.ArrayList;

public class RecommendRecordActivity extends BaseMvpActivity<RecommendRecordPresenter> {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.friend_count)
    TextView friendCount;
    @BindView(R.id.recycler_recommend_record)
    RecyclerView recyclerView;

    private RecommendRecordPresenter presenter;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    private RecommendRecordAdapter adapter;
    /**
     * Next page to request; starts at 1 and is advanced only in onSuccess.
     */
    private int page = 1;
    @BindView(R.id.coin_count)
    TextView coinCount;


    @Override
    public void initView() {
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);

        presenter = new RecommendRecordPresenter();
        presenter.attachView(this);
        title.setText("邀请记录");
        adapter = new RecommendRecordAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The lambda reads page when load-more fires, not when it is registered, so it asks for
        // the page after the last full one.
        adapter.setOnLoadMoreListener(() -> presenter.getMyReferrals(page), recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        showLoadView(adapter);
        presenter.getMyReferrals(page);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_record;
    }

    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }

    public void onSuccess(MyReferralsBean myReferralsBean) {
        // Totals and the empty view come only from the first page; later pages just close the
        // load-more state.
        if (page == 1) {
            coinCount.setText("" + myReferralsBean.getBonuses());
            friendCount.setText("" + myReferralsBean.getCount_of_referrals());
            if (myReferralsBean.getReferrals().size() == 0) {
                showEmptyView(adapter);
            }
        } else {
            adapter.loadMoreComplete();
        }

        // Fewer than 10 entries marks the end, e.g. 7 entries stop loading and leave page as is;
        // exactly 10 moves page from 1 to 2.
        if (myReferralsBean.getReferrals().size() < 10) {
            adapter.loadMoreEnd();
        } else {
            page++;
        }
        adapter.addData(myReferralsBean.getReferrals());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A first-page failure replaces the list with an error view; a later one marks load-more
        // as failed, and since page did not move, a retry requests it again.
        if (page == 1) {
            showErrorView(adapter, ErrorUtil.getErrorMsg(e));
        } else {
            adapter.loadMoreFail();
        }
    }

}
