/*
 * Lists the lectures that match a keyword, taken from the "keyword" extra, and loads them page by
 * page through SearchResultPresenter into a LectureCategoriesDetailAdapter. initView requests page
 * 1. Each load-more request asks for the current value of page, and onSuccess advances page only
 * after a response of 10 or more items. A row tap opens ClassIntroduceActivity with that lecture's
 * id.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.LectureCategoriesDetailAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.LectureCategoryDetailBean;
import com.syrivel.longmendao.presenter.SearchResultPresenter;
import com.syrivel.longmendao.util.ErrorUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseMvpActivity<SearchResultPresenter> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.lin_top)
    LinearLayout top;
    /**
     * The next page to request. It starts at 1, and only onSuccess increments it, so a failed
     * load-more retries the same page.
     */
    private int page = 1;
    private String keyword;
    private LectureCategoriesDetailAdapter adapter;
    private SearchResultPresenter presenter;
    /**
     * Shared with the adapter, which displays this same list; every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<LectureCategoryDetailBean.LecturesBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.layout_title_recycler;
    }

    @Override
    public void initView() {
        // Pads the top bar by the status bar height so its content sits below the status bar.
        top.setPadding(0, getStatusBarHeight(), 0, 0);
        presenter = new SearchResultPresenter();
        presenter.attachView(this);
        keyword = getIntent().getStringExtra("keyword");
        title.setText(keyword);
        // Must run before the first search, because onSuccess and onError both use adapter and
        // list.
        initAdapter();
        presenter.search(page, keyword);
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new LectureCategoriesDetailAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnLoadMoreListener(() -> {
            // Reuses page as it stands, so it reads the next page only if the last response was
            // full and onSuccess incremented it.
            presenter.search(page, keyword);
        }, recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
    }

    public void onSuccess(LectureCategoryDetailBean lectureCategoryDetailBean) {
        // A null lecture list shows the empty view on page 1. On later pages it shows a toast and
        // stops load-more.
        if (lectureCategoryDetailBean.getLectures() == null) {
            if (page == 1) {
                showEmptyView(adapter);
            } else {
                showToast("没有更多数据了");
                adapter.loadMoreEnd();
            }
            return;
        }
        if (page == 1) {
            if (lectureCategoryDetailBean.getLectures().size() == 0) {
                showEmptyView(adapter);
            } else {
                list.clear();
                list.addAll(lectureCategoryDetailBean.getLectures());
                adapter.notifyDataSetChanged();
            }
        } else {
            list.addAll(lectureCategoryDetailBean.getLectures());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        }
        // With 10 results on page 1, page becomes 2 and the next scroll requests page 2. With 7
        // results, load-more ends and page stays 1.
        if (lectureCategoryDetailBean.getLectures().size() < 10) {
            adapter.loadMoreEnd();
        } else {
            page++;
        }
    }

    @Override
    public void onError(Throwable e) {
        String s = ErrorUtil.getErrorMsg(e);
        // After the first page the loaded rows stay visible, so the toast is shown and load-more is marked failed.
        if (page == 1) {
            if (adapter != null) {
                showErrorView(adapter, s);
            }
        } else if (adapter != null) {
            adapter.loadMoreFail();
        }
        showToast(s);
    }


    @OnClick({R.id.iv_back2})
    public void onClick(View view) {
        finish();
    }


    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ClassIntroduceActivity.class);
        // The position indexes list directly, because the adapter was built on this same list.
        intent.putExtra("lectureId", list.get(position).getLecture_id());
        startActivity(intent);
    }
}
