/*
 * Lists the lectures the user has purchased, ten per page, with pull-to-refresh and load-more from
 * SmartRefreshLayout. initView attaches the presenter, asks for the current page, builds the
 * adapter and registers the listener. The listener callbacks set page and isLoadMore before each
 * request. onSuccess and onError read those same two fields to decide whether to replace or append
 * the list, or to step page back.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.MyBoughtCourseAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.MyLectureBean;
import com.syrivel.longmendao.contract.MyBoughtCourseFragmentContract;
import com.syrivel.longmendao.presenter.MyBoughtCourseFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyBoughtCourseFragment extends BaseMvpFragment<MyBoughtCourseFragmentPresenter> implements MyBoughtCourseFragmentContract.View {

    @BindView(R.id.recyclerview_my_bought_course)
    RecyclerView recyclerviewMyBoughtCourse;
    private MyBoughtCourseAdapter myBoughtCourseAdapter;
    private List<MyLectureBean.LecturesBean> lectures;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    /**
     * True while the last request was a load-more. onSuccess then appends instead of replacing,
     * and onError undoes the page increment.
     */
    private boolean isLoadMore = false;
    @BindView(R.id.srl_test)
    SmartRefreshLayout srlTest;

    @Override
    protected void initView(View view) {
        mPresenter = new MyBoughtCourseFragmentPresenter();
        mPresenter.attachView(this);
        getData(1);
        refreshView();
        smartRefreshView();
    }

    private void refreshView() {
        // lectures is null until the first onSuccess. Later lists reach this same adapter through
        // refreshData.
        myBoughtCourseAdapter = new MyBoughtCourseAdapter(getActivity(), lectures);
        recyclerviewMyBoughtCourse.setAdapter(myBoughtCourseAdapter);
        recyclerviewMyBoughtCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void smartRefreshView() {
        srlTest.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh goes back to the first page in replace mode.
                page = 1;
                isLoadMore = false;
                getData(1);
                // As with load-more, the refresh animation ends without waiting for the reply.
                refreshlayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                isLoadMore = true;
                getData(2);
                // Ends the load-more animation at once, without waiting for the reply.
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Both cases send the same request; the page field, not type, decides which page is fetched.
     */
    private void getData(int type) {
        switch (type) {
            case 1:
                // Asks for purchased lectures, 10 per page.
                mPresenter.getMyLecture("purchased", 10, page);
                break;
            case 2:
                mPresenter.getMyLecture("purchased", 10, page);
                break;
        }
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more steps page back, so the next load-more asks for the same page.
        if (isLoadMore) {
            page--;
        }
    }

    @Override
    public void onSuccess(MyLectureBean bean) {
        // A null reply changes nothing, not even the footer.
        if (bean != null) {
            if (lectures == null) {
                lectures = new ArrayList<>();
            }
            if (isLoadMore) {
                lectures.addAll(bean.getLectures());
                myBoughtCourseAdapter.refreshData(lectures);
            } else {
                // On replace, the field is pointed at the reply's own list, so later load-mores
                // append into that list. Example: page 1 returns 10 lectures and page 2 returns 4,
                // leaving 14; since 4 is under 10, loading then stops.
                lectures.clear();
                lectures = bean.getLectures();
                myBoughtCourseAdapter.refreshData(lectures);
            }
            // A short page, fewer than the 10 asked for, is the last one.
            if (bean.getLectures().size() < 10) {
                srlTest.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_bought_course;
    }
}
