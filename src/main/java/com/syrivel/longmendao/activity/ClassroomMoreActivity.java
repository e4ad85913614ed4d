/*
 * Shows a paged list of items for one section, named by the "section_id" and "title" intent
 * extras, and opens a course introduction when a row is tapped. initView attaches the presenter,
 * builds the adapter and requests page 1. Further pages are requested when the adapter's load-more
 * fires. onSuccess and onError share the page counter with those requests: its value tells them
 * whether a response is the first load or a later load-more page. page advances only after a full
 * page of 10 items.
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
import com.syrivel.longmendao.adapter.ClassroomMoreAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.ClassroomMoreBean;
import com.syrivel.longmendao.presenter.ClassroomMorePresenter;
import com.syrivel.longmendao.util.ErrorUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassroomMoreActivity extends BaseMvpActivity<ClassroomMorePresenter> {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout top;


    /**
     * Read once from the intent and sent with every page request.
     */
    private String section_id;

    /**
     * The 1-based number of the next page to request. onSuccess and onError compare it with 1 to
     * tell the first load from load-more.
     */
    private int page = 1;
    private ClassroomMoreAdapter adapter;
    private List<ClassroomMoreBean.ItemsBean> list;
    private ClassroomMorePresenter presenter;

    @Override
    public void initView() {
        top.setPadding(0, getStatusBarHeight(), 0, 0);
        presenter = new ClassroomMorePresenter();
        presenter.attachView(this);

        // A missing extra is passed on unchanged as null.
        section_id = getIntent().getStringExtra("section_id");
        title.setText(getIntent().getStringExtra("title"));
        initAdapter();
        presenter.getMore(page, section_id);
    }


    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new ClassroomMoreAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        adapter.setOnItemClickListener(this::onItemClick);
        // The lambda reads page when it fires, so it asks for whatever page onSuccess last
        // advanced to.
        adapter.setOnLoadMoreListener(() -> presenter.getMore(page, section_id),
                recyclerView);
        adapter.disableLoadMoreIfNotFullPage();

    }

    public void onSuccess(ClassroomMoreBean bean) {
        // Null items shows an empty view on the first page; on later pages it shows a "no more
        // data" toast and ends load-more. Either way page is not advanced.
        if (bean.getItems() == null) {
            if (page == 1) {
                showEmptyView(adapter);
            } else {
                showToast("没有更多数据了");
                adapter.loadMoreEnd();
            }
            return;
        }
        if (page == 1) {
            if (bean.getItems().size() == 0) {
                showEmptyView(adapter);
            } else {
                // Old content is replaced only on the first page; later pages append to it.
                list.clear();
                list.addAll(bean.getItems());
                adapter.notifyDataSetChanged();
            }
        } else {
            list.addAll(bean.getItems());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        }
        // Fewer than 10 items marks the last page. Example: page 1 returns 10 items, so page
        // becomes 2. Page 2 then returns 4 items: they are appended, load-more ends, and page
        // stays 2.
        if (bean.getItems().size() < 10) {
            adapter.loadMoreEnd();
        } else {
            page++;
        }
    }

    @Override
    public void onError(Throwable e) {
        String msg = ErrorUtil.getErrorMsg(e);
        // Only a first-page failure replaces the list with the error view; later failures mark
        // load-more failed, so a tap on the footer retries. Both toast.
        if (page == 1) {
            // adapter may still be null if an error arrives before initAdapter has run, so it is
            // checked before use.
            if (adapter != null) {
                showErrorView(adapter, msg);
            }
        } else if (adapter != null) {
            adapter.loadMoreFail();
        }
        showToast(msg);
    }

    @OnClick(R.id.iv_back2)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_title_recycler;
    }


    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ClassIntroduceActivity.class);
        // position indexes list, the same list handed to the adapter and refreshed after each
        // change, so it matches the tapped row.
        intent.putExtra("lectureId",list.get(position).getContent_object().getLecture_id() );
        startActivity(intent);
    }
}
