/*
 * Shows a paged list of teachers in one of two modes, chosen by the launching intent. A non-empty
 * section_id lists the teachers for that section; otherwise the screen lists the user's own
 * subscriptions, where a child tap cancels a subscription. initView attaches the presenter, builds
 * the adapter over the shared teachers list and loads page 1. Pull-to-refresh resets page to 1,
 * and load-more increments it before asking the presenter again. The presenter reports back
 * through onSuccess, which replaces or appends to the list, and through OnCancelFocusSuccess,
 * which removes one entry.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.MySubcriptionAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.MySubscriptionBean;
import com.syrivel.longmendao.contract.MySubscriptionContract;
import com.syrivel.longmendao.presenter.MySubscriptionPresenter;
import com.syrivel.longmendao.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MySubscriptionActivity extends BaseMvpActivity<MySubscriptionPresenter> implements MySubscriptionContract.View {

    @BindView(R.id.recyclerview_subcription)
    RecyclerView recyclerviewSubcription;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    private int page = 1;
    @BindView(R.id.srl_test)
    SmartRefreshLayout srlTest;
    /**
     * Backing list shared with the adapter. It is changed in place and followed by a notify call;
     * it is never replaced after refreshView creates it.
     */
    private List<MySubscriptionBean.SubscriptionsBean> teachers;
    private MySubcriptionAdapter mySubcriptionAdapter;
    @BindView(R.id.title)
    TextView title;
    /**
     * True when a section_id was passed. It stays fixed for the life of the screen and decides the
     * title, the request, which item field holds the teacher, and whether cancelling is offered.
     */
    private boolean isMore;
    private String section_id;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_subscription;
    }

    @Override
    public void initView() {
        mPresenter = new MySubscriptionPresenter();
        mPresenter.attachView(this);
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        section_id = getIntent().getStringExtra("section_id");
        // An empty string counts the same as a missing extra, so both cases load the subscription
        // list.
        isMore = section_id != null && !"".equals(section_id);
        if (isMore) {
            title.setText("更多教师");
        } else {
            title.setText("我的订阅");
        }
        refreshView();
        smartRefreshView();
        getData();
    }

    private void refreshView() {
        teachers = new ArrayList<>();
        mySubcriptionAdapter = new MySubcriptionAdapter(teachers, isMore);
        recyclerviewSubcription.setAdapter(mySubcriptionAdapter);
        recyclerviewSubcription.setLayoutManager(new LinearLayoutManager(this));
        // Cancel handling is registered only in subscription mode; in section mode, child taps
        // have no listener.
        if (!isMore) {
            mySubcriptionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (!isMore) {
                    String teacherId = teachers.get(position).getTeacher().getTeacher_id();
                    mPresenter.cancelFocus(teacherId, position);
                }
            });
        }

        mySubcriptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The two modes carry the teacher id in different objects, so this lookup must match
            // the mode the list was loaded in.
            String teacherId = isMore ? teachers.get(position).getContent_object().getTeacher_id() :
                    teachers.get(position).getTeacher().getTeacher_id();
            Intent intent = new Intent(this, LecturerActivity.class);
            intent.putExtra("teacherId", teacherId);
            startActivity(intent);
        });
    }

    private void smartRefreshView() {
        srlTest.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so onSuccess sees the number of the page just
                // requested.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        if (isMore) {
            mPresenter.getMore(section_id, page);
        } else {
            mPresenter.getMySubscription(page);
        }
    }

    @Override
    public void onSuccess(MySubscriptionBean data) {
        List<MySubscriptionBean.SubscriptionsBean> list;
        // Section results arrive in items, and subscription results arrive in subscriptions.
        if (isMore) {
            list = data.getItems();
        } else {
            list = data.getSubscriptions();
        }
        // Page 1 replaces the list, and later pages are appended. An empty first page shows the
        // empty view.
        if (page == 1) {
            teachers.clear();
            srlTest.finishRefresh();
            if (list.size() == 0) {
                showEmptyView(mySubcriptionAdapter);
            }
        } else {
            srlTest.finishLoadMore();
        }
        // A page shorter than 10 is taken as the last one. For example, if page 2 returns 7 items,
        // loading ends and no page 3 is requested.
        if (list.size() < 10) {
            srlTest.finishLoadMoreWithNoMoreData();
        }
        teachers.addAll(list);
        mySubcriptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnCancelFocusSuccess(int position) {
        ToastUtil.showShort(this, "取消订阅");
        // position comes from the child click that started the cancel, so it must still point at
        // the same teacher when the response arrives.
        teachers.remove(position);
        if (teachers.size() == 0) {
            showEmptyView(mySubcriptionAdapter);
        } else {
            mySubcriptionAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }
}
