/*
 * Shows a two-pane category browser: the left RecyclerView lists top-level categories and the
 * right one lists the sub-categories of the selected category. initView attaches the presenter,
 * builds both adapters over the activity's own lists, then requests categories; onSuccess fills
 * the lists and selects the first entry. A tap in the left list moves the selection flag from
 * oldPosition to the tapped row and replaces the right list's contents. The adapters read the same
 * list objects the activity mutates, so every change is followed by notifyDataSetChanged.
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
import com.syrivel.longmendao.adapter.HomeAdapter;
import com.syrivel.longmendao.adapter.MenuAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.LectureCategoryBean;
import com.syrivel.longmendao.contract.CategoryContract;
import com.syrivel.longmendao.presenter.CategoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseMvpActivity<CategoryPresenter> implements CategoryContract.View, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.lv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.lv_home)
    RecyclerView rvHome;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    private MenuAdapter menuAdapter;
    private HomeAdapter homeAdapter;
    /**
     * The adapters are built on these exact instances, so updates must mutate these lists and not
     * replace them.
     */
    private List<LectureCategoryBean.CategoriesBean> list = new ArrayList<>();
    private List<LectureCategoryBean.CategoriesBean.SubCategoriesBean> rightList = new ArrayList<>();
    private CategoryPresenter categoryPresenter;
    /**
     * Index of the selected top-level category; it starts at 0 to match the row onSuccess marks as
     * selected.
     */
    private int oldPosition=0;


    @Override
    public void initView() {

        categoryPresenter = new CategoryPresenter();

        categoryPresenter.attachView(this);

        linTop.setPadding(0, getStatusBarHeight(), 0, 0);

        tvTitle.setText("课程分类");

        // The adapters must exist before the request, because onSuccess uses both of them.
        initAdapter();

        categoryPresenter.getCategories();

    }

    private void initAdapter() {
        menuAdapter = new MenuAdapter(list);

        rvMenu.setAdapter(menuAdapter);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        menuAdapter.setOnItemClickListener(this);


        homeAdapter = new HomeAdapter(rightList);
        rvHome.setAdapter(homeAdapter);
        rvHome.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    public void onSuccess(LectureCategoryBean data) {
        // With no data or zero categories the right pane shows the empty view and neither list is
        // touched.
        if (data == null || data.getCategories().size() == 0) {
            showEmptyView(homeAdapter);
            return;
        }
        List<LectureCategoryBean.CategoriesBean> categories = data.getCategories();
        // Appends to list, which starts out empty because it is created when the activity is.
        list.addAll(categories);
        // Marks row 0 as selected, which matches oldPosition's starting value of 0.
        list.get(0).setSelect(true);
        menuAdapter.notifyDataSetChanged();

        // The right pane starts with the first category's sub-categories.
        rightList.addAll(list.get(0).getSub_categories());
        homeAdapter.notifyDataSetChanged();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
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
        // Only the left menu registered this listener, so other adapters are skipped.
        if (adapter == menuAdapter) {
            // Example: with oldPosition 0 and a tap on row 2, row 0 is cleared, oldPosition
            // becomes 2, row 2 is flagged, and the right list is refilled with row 2's
            // sub-categories.
            list.get(oldPosition).setSelect(false);
            oldPosition=position;
            list.get(oldPosition).setSelect(true);

            adapter.notifyDataSetChanged();

            // Clearing before adding makes the right pane show only the newly selected category's
            // sub-categories.
            rightList.clear();
            rightList.addAll(list.get(position).getSub_categories());
            homeAdapter.notifyDataSetChanged();
        }
    }
}
