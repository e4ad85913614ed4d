/*
 * Shows the user's recent lectures in a paged list with pull-to-refresh and load-more, 10 lectures
 * per page. initView attaches the presenter, asks for page 1, builds the adapter and sets the
 * refresh layout's listener. The presenter's answer comes back through onSuccess or onError. The
 * page and isLoadMore fields are shared between the listener and those result methods: the
 * listener sets them before each request. The result methods read them to choose between replacing
 * and appending, and to undo a failed page step.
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
import com.syrivel.longmendao.contract.MyRecentlyCourseFragmentContract;
import com.syrivel.longmendao.presenter.MyRecentlyCourseFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyRecentlyCourseFragment extends BaseMvpFragment<MyRecentlyCourseFragmentPresenter> implements MyRecentlyCourseFragmentContract.View {


    @BindView(R.id.recyclerview_my_bought_course)
    RecyclerView recyclerviewMyBoughtCourse;
    @BindView(R.id.srl_test)
    SmartRefreshLayout srlTest;
    private MyBoughtCourseAdapter myBoughtCourseAdapter;
    /**
     * One-based page number sent with the next request. Refresh resets it to 1, load-more raises
     * it, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * True when the latest request was a load-more, so onSuccess appends and onError undoes the
     * page step; a refresh sets it back to false.
     */
    private boolean isLoadMore = false;
    /**
     * Null until the first successful response creates or replaces it; it is then handed whole to
     * the adapter on every update.
     */
    private List<MyLectureBean.LecturesBean> lectures;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_bought_course;
    }


    @Override
    protected void initView(View rootView) {
        // The presenter must be attached before getData, because the request reports back to this
        // view.
        mPresenter = new MyRecentlyCourseFragmentPresenter();
        mPresenter.attachView(this);
        getData(1);
        // onSuccess calls the adapter that refreshView creates, so this order relies on the
        // response arriving after initView returns.
        refreshView();
        smartRefreshView();
    }

    private void refreshView() {
        // lectures is still null here unless a response has already come in; the data reaches the
        // adapter later through refreshData.
        myBoughtCourseAdapter = new MyBoughtCourseAdapter(getActivity(), lectures);
        recyclerviewMyBoughtCourse.setAdapter(myBoughtCourseAdapter);
        recyclerviewMyBoughtCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void smartRefreshView() {
        srlTest.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh starts again from page 1 and clears isLoadMore, so the result replaces
                // the list instead of extending it.
                page = 1;
                isLoadMore = false;
                getData(1);
                refreshlayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: with page 1 shown, load-more asks for page 2; if that request fails,
                // onError sets page back to 1.
                page++;
                isLoadMore = true;
                getData(2);
                // The footer finishes loading right after the request is sent, without waiting for
                // the response.
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Codes 1 (first load or refresh) and 2 (load-more) send the same request with the current
     * page; any other code sends nothing.
     */
    private void getData(int code) {
        switch (code) {
            case 1:
                mPresenter.getMyLecture("recent", 10, page);
                break;
            case 2:
                mPresenter.getMyLecture("recent", 10, page);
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
        // A null bean leaves the list, the adapter and the footer unchanged.
        if (bean != null) {
            if (lectures == null){
                lectures = new ArrayList();
            }
            if (isLoadMore) {
                lectures.addAll(bean.getLectures());
                myBoughtCourseAdapter.refreshData(lectures);
            } else {
                // The old list is emptied, then the field points at the response's own list, which
                // later load-mores append to.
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

}
