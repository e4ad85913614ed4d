/*
 * Binds top-level categories into a menu column, drawing each row's selected look from the item's
 * own select flag. To change the selection, update those flags and rebind.
 */
package com.syrivel.longmendao.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.LectureCategoryBean;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<LectureCategoryBean.CategoriesBean, BaseViewHolder> {
    public MenuAdapter(@Nullable List<LectureCategoryBean.CategoriesBean> data) {
        super(R.layout.item_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LectureCategoryBean.CategoriesBean item) {

        helper.setText(R.id.item_name, item.getName());
        // Selected rows get a light grey background and show the item_name_drawable marker.
        // Unselected rows are white with the marker gone. Both states are set on every bind.
        if (item.isSelect()) {
            helper.setBackgroundColor(R.id.item_name, Color.parseColor("#F9F9F9"));
            helper.setGone(R.id.item_name_drawable, true);
        } else {
            helper.setBackgroundColor(R.id.item_name,Color.WHITE);
            helper.setGone(R.id.item_name_drawable, false);
        }
    }
}
