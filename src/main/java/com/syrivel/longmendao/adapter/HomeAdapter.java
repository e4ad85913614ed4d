/*
 * Renders each sub-category as an item_home row with a title and a grid of that sub-category's own
 * sub-categories.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.LectureCategoryBean;
import com.syrivel.longmendao.myview.GridViewForScrollView;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<LectureCategoryBean.CategoriesBean.SubCategoriesBean, BaseViewHolder> {
    public HomeAdapter(@Nullable List<LectureCategoryBean.CategoriesBean.SubCategoriesBean> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LectureCategoryBean.CategoriesBean.SubCategoriesBean item) {
        helper.setText(R.id.title, item.getName());
        GridViewForScrollView gridView = (GridViewForScrollView) helper.getView(R.id.gridView);
        // A new HomeItemAdapter is built from this item's sub-categories on every bind, so a
        // recycled row's grid is reset to the current item.
        gridView.setAdapter(new HomeItemAdapter(mContext, item.getSub_categories()));
    }
}
