/*
 * Shows lectures from the wishlist request in a paged list with pull-to-refresh and load-more, 10
 * per page. initView attaches the presenter, asks for page 1, builds the adapter and sets the
 * refresh layout's listener. Results come back through onSuccess or onError. The listener sets
 * page and isLoadMore before each request, and the result methods read them to replace or append
 * and to undo a failed page step. showLoading and hideLoading share one non-cancelable dialog
 * through loadingDialog. onError reports failures with a toast and does not call super.onError.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.MyWantToStudyCourseAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.MyLectureBean;
import com.syrivel.longmendao.contract.MyWantToStudyCourseFragmentContract;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.MyWantToStudyCourseFragmentPresenter;
import com.syrivel.longmendao.util.ErrorUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyWantToStudyCourseFragment extends BaseMvpFragment<MyWantToStudyCourseFragmentPresenter> implements MyWantToStudyCourseFragmentContract.View {


    @BindView(R.id.recyclerview_my_want_to_study_course)
    RecyclerView recyclerviewMyWantToStudyCourse;
    @BindView(R.id.srl_test)
    SmartRefreshLayout srlTest;

    private MyWantToStudyCourseAdapter myWantToStudyCourseAdapter;
    /**
     * One-based page for the next request. It goes to 1 on refresh, up on load-more, and back down
     * when a load-more fails.
     */
    private int page = 1;
    /**
     * Tells onSuccess whether to append or replace, and onError whether to undo the page step.
     */
    private boolean isLoadMore = false;
    /**
     * Null until the first successful response, then passed in full to the adapter on each update.
     */
    private List<MyLectureBean.LecturesBean> lectures;
    /**
     * Set by showLoading and cleared by hideLoading; null while no dialog is shown.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_want_to_study_course;
    }


    @Override
    protected void initView(View rootView) {
        mPresenter = new MyWantToStudyCourseFragmentPresenter();
        mPresenter.attachView(this);
        // onSuccess uses the adapter that refreshView creates next, so this order relies on the
        // response arriving after initView returns.
        getData(1);
        refreshView();
        smartRefreshView();
    }

    private void refreshView() {
        myWantToStudyCourseAdapter = new MyWantToStudyCourseAdapter(getActivity(), lectures);
        recyclerviewMyWantToStudyCourse.setAdapter(myWantToStudyCourseAdapter);
        recyclerviewMyWantToStudyCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void smartRefreshView() {
        srlTest.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and clears isLoadMore so the result replaces the
                // shown lectures.
                page = 1;
                isLoadMore = false;
                getData(1);
                refreshlayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: after page 3, load-more asks for page 4; a failure returns page to 3 so
                // the next attempt repeats it.
                page++;
                isLoadMore = true;
                getData(2);
                // The footer's load-more state is finished right after the request, regardless
                // of the response.
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Codes 1 and 2 send the same request with the current page; any other code sends nothing.
     */
    private void getData(int code) {
        switch (code) {
            case 1:
                mPresenter.getMyLecture("wishlist", 10, page);
                break;
            case 2:
                mPresenter.getMyLecture("wishlist", 10, page);
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingDialog = LoadingDialog.newInstance("加载中");
        // The user cannot dismiss it; only hideLoading removes it.
        loadingDialog.setCancelable(false);
        // Needs the fragment to be attached, since getActivity is dereferenced directly.
        loadingDialog.show(getActivity().getFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            // The reference is cleared so a second hideLoading does nothing.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The toast is the only report of the failure; super.onError is not called here.
        ErrorUtil.toastErrorMsg(e, getActivity());
        // A failed load-more steps page back, so the next load-more asks for the same page.
        if (isLoadMore) {
            page--;
        }
    }

    @Override
    public void onSuccess(MyLectureBean bean) {
        // A null bean changes nothing, including the footer.
        if (bean != null) {
            if (lectures == null){
                lectures = new ArrayList();
            }
            // Load-more appends to the held list and passes the whole list to refreshData.
            if (isLoadMore) {
                lectures.addAll(bean.getLectures());
                myWantToStudyCourseAdapter.refreshData(lectures);
            } else {
                // The old list object is emptied before the field switches to the response's list.
                lectures.clear();
                lectures = bean.getLectures();
                myWantToStudyCourseAdapter.refreshData(lectures);
            }
            // A short page, fewer than the 10 asked for, is the last one.
            if (bean.getLectures().size() < 10) {
                srlTest.finishLoadMoreWithNoMoreData();
            }
        }
    }

}
