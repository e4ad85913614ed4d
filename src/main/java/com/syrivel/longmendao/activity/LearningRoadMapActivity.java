/*
 * Shows a paged list of learning roadmaps with pull-to-refresh and load-more. initView attaches
 * the presenter, builds the adapter, requests page 1 and installs the refresh listener. The
 * listener resets or advances page and asks the presenter again. onSuccess then clears
 * roadmapsBeans only when page is 1, appends the result and notifies the adapter. Pages hold ten
 * items, and a shorter page switches load-more off.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.LearningRoadMapAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.LoadMapBean;
import com.syrivel.longmendao.contract.LearningRoadMapContract;
import com.syrivel.longmendao.presenter.LearningRoadMapPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LearningRoadMapActivity extends BaseMvpActivity<LearningRoadMapPresenter> implements LearningRoadMapContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.srl_test)
    SmartRefreshLayout srlTest;
    @BindView(R.id.recyclerview_learn_road_map)
    RecyclerView recyclerviewLearnRoadMap;

    private LearningRoadMapAdapter learningRoadMapAdapter;
    /**
     * onSuccess clears and extends this list in place rather than replacing it, then calls
     * notifyDataSetChanged on the adapter built from it.
     */
    private List<LoadMapBean.RoadmapsBean> roadmapsBeans = new ArrayList<>();

    /**
     * One-based page counter, also read by onSuccess to choose between replacing the list and
     * appending to it.
     */
    private int page = 1;

    @Override
    public void initView() {
        tvTitle.setText("学习路线图");
        // Top padding equal to the status bar height keeps the title row below the status bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        ivSearch.setVisibility(View.GONE);

        // The presenter is attached before any request, since it delivers getRoadMaps results back
        // to this view.
        mPresenter = new LearningRoadMapPresenter();
        mPresenter.attachView(this);
        // The adapter is built before the first request so onSuccess always has an adapter to
        // notify.
        refreshView();

        mPresenter.getRoadMaps(10, page);

        smartRefreshView();
    }

    private void refreshView() {
        learningRoadMapAdapter = new LearningRoadMapAdapter(this, roadmapsBeans);
        recyclerviewLearnRoadMap.setAdapter(learningRoadMapAdapter);
        recyclerviewLearnRoadMap.setLayoutManager(new LinearLayoutManager(this));
    }

    private void smartRefreshView() {
        srlTest.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                mPresenter.getRoadMaps(10, page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so onSuccess sees the new value and appends
                // rather than clears.
                page++;
                mPresenter.getRoadMaps(10, page);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_learning_road_map;
    }

    @Override
    public void onSuccess(LoadMapBean bean) {
        if (bean != null) {
            // Example: with pages 1 and 2 loaded (20 rows), a pull sets page to 1, so the 10 new
            // rows replace all 20.
            if (page == 1) {
                roadmapsBeans.clear();
                srlTest.finishRefresh();
            } else {
                srlTest.finishLoadMore();
            }
            // Example: page 3 returning 7 items ends loading. A last page of exactly 10 leaves
            // load-more on until a later request returns fewer.
            if (bean.getRoadmaps().size() < 10){
                srlTest.finishLoadMoreWithNoMoreData();
            }
            roadmapsBeans.addAll(bean.getRoadmaps());
            learningRoadMapAdapter.notifyDataSetChanged();
        }
    }


    @OnClick(R.id.iv_back)
    public void onClick(){
        finish();
    }
}
