/*
 * Shows the subject courses in a pull-to-refresh list, ten per page. initView asks the presenter
 * for the current page, builds the adapter and wires up the refresh layout. A pull-down resets
 * page to 1, and a pull-up moves it on by one before each request. The presenter answers through
 * onSuccess, which replaces the list on page 1 and appends otherwise, or through onError, which
 * moves page back after a failed later page. showLoading and hideLoading manage a single blocking
 * dialog.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.ProjectAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.MySubjectsBean;
import com.syrivel.longmendao.contract.ProjectContract;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.ProjectPresenter;
import com.syrivel.longmendao.util.ErrorUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ProjectActivity extends BaseMvpActivity<ProjectPresenter> implements ProjectContract.View{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.recyclerview_project)
    RecyclerView recyclerviewProject;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.srl_test)
    SmartRefreshLayout srlTest;

    private ProjectPresenter projectPresenter;
    private LoadingDialog loadingDialog;
    private List<MySubjectsBean.SubjectsBean> subjectsBeans;
    private ProjectAdapter projectAdapter;
    /**
     * Holds the page just requested, since it is raised before a request rather than after a
     * reply.
     */
    private int page = 1;

    @Override
    public void initView() {
        title.setText("专题课程");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        projectPresenter = new ProjectPresenter();
        projectPresenter.attachView(this);
        // The request starts before the adapter exists, so subjectsBeans is still null when the
        // adapter is built; the first reply reaches the adapter through refreshData in onSuccess.
        getData();
        refreshView();
        smartRefreshView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project;
    }

    @Override
    public void onSuccess(MySubjectsBean mySubjectsBean) {
        // Page 1, from the first load or from a pull-down, swaps in the reply's list rather than
        // appending to the old one.
        if (page == 1) {
            subjectsBeans = mySubjectsBean.getSubjects();
            projectAdapter.refreshData(mySubjectsBean);
        } else {
            // A later page is added to the first page's list, which the adapter holds.
            subjectsBeans.addAll(mySubjectsBean.getSubjects());
            projectAdapter.notifyDataSetChanged();
        }
        // A page shorter than the page size is the last one.
        if (mySubjectsBean.getSubjects().size() < 10) {
            srlTest.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showLoading() {
        // Not cancelable, so the back button does not dismiss it while waiting; only hideLoading
        // removes it.
        loadingDialog = LoadingDialog.newInstance("加载中");
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        // The null check and the reset make any extra hideLoading call do nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorUtil.toastErrorMsg(throwable,this);
        // A failed later page is asked for again on the next pull-up.
        if (page > 1) {
            page--;
        }
    }

    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }

    private void refreshView() {

        projectAdapter = new ProjectAdapter(this, subjectsBeans);
        recyclerviewProject.setAdapter(projectAdapter);
        recyclerviewProject.setLayoutManager(new LinearLayoutManager(this));


    }

    private void smartRefreshView() {
        srlTest.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down always starts again from the first page.
                page = 1;
                getData();
                // The indicators are closed right away, not when the reply arrives.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, a pull-up requests page 3; if that
                // fails, onError sets page back to 2, so the next pull-up asks for page 3 again.
                page++;
                getData();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void getData() {
        // Asks for ten items, the same size onSuccess uses to detect the last page.
        projectPresenter.getSubjects(10, page);
    }
}
