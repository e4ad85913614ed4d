/*
 * Lists the lectures in one course category. It reads the "title" and "id" extras, asks the
 * presenter for that category's lectures and shows them in a vertical list. A tap on an item opens
 * ClassIntroduceActivity with that lecture's id. initView builds the adapter before the request,
 * so onSuccess can append to the list.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.LectureCategoriesDetailAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.LectureCategoryDetailBean;
import com.syrivel.longmendao.presenter.CourseSortPresenter;

import java.util.ArrayList;
import java.util.List;

public class CourseSortActivity extends BaseMvpActivity<CourseSortPresenter> implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView_course_sort)
    RecyclerView recyclerViewCourseSort;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    private List<LectureCategoryDetailBean.LecturesBean> list;
    private LectureCategoriesDetailAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_sort;
    }

    @Override
    public void initView() {
        CourseSortPresenter presenter = new CourseSortPresenter();
        presenter.attachView(this);
        // The search icon is hidden, yet onClick still holds its branch to SearchActivity.
        ivSearch.setVisibility(View.INVISIBLE);
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        Intent intent = getIntent();
        if (intent != null) {
            tvTitle.setText(intent.getStringExtra("title"));
        }
        String id = intent.getStringExtra("id");
        // The adapter and its backing list must exist before getData, because onSuccess writes
        // into list.
        initAdapter();
        presenter.getData(id);

    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new LectureCategoriesDetailAdapter(list);
        recyclerViewCourseSort.setAdapter(adapter);
        recyclerViewCourseSort.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(this);
    }

    public void onSuccess(LectureCategoryDetailBean bean) {
        // A null or empty lecture list shows the adapter's empty view instead.
        if (bean.getLectures() != null && bean.getLectures().size() != 0) {
            // Lectures are appended, and adapter reads the same list instance, so
            // notifyDataSetChanged is enough to show them.
            list.addAll(bean.getLectures());
            adapter.notifyDataSetChanged();
        }else {
            showEmptyView(adapter);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ClassIntroduceActivity.class);
        // position indexes list directly, which matches the adapter rows because both share one
        // list.
        intent.putExtra("lectureId",list.get(position).getLecture_id());
        startActivity(intent);
    }
}
