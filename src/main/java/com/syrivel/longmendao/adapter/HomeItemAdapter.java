/*
 * Backs a list widget with sub-category names, inflating one item_home_category view per entry.
 * Tapping a name opens CourseSortActivity with that sub-category's id and name as the "id" and
 * "title" extras. A ViewHold kept in each view's tag lets recycled views skip the child lookup.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.CourseSortActivity;
import com.syrivel.longmendao.bean.LectureCategoryBean;

import java.util.List;

public class HomeItemAdapter extends BaseAdapter {
    private Context context;
    private List<LectureCategoryBean.CategoriesBean.SubCategoriesBean> subCategories;

    public HomeItemAdapter(Context context, List<LectureCategoryBean.CategoriesBean.SubCategoriesBean> subCategories) {
        this.context = context;
        this.subCategories = subCategories;
    }

    @Override
    public int getCount() {
        // A null list is shown as empty instead of throwing.
        if (subCategories != null) {
            return subCategories.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return subCategories.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final LectureCategoryBean.CategoriesBean.SubCategoriesBean bean = subCategories.get(i);
        ViewHold hold;
        // A recycled view already carries its ViewHold in its tag, so findViewById runs only when
        // a new view is inflated.
        if (view == null) {
            view = View.inflate(context, R.layout.item_home_category, null);
            hold = new ViewHold();
            hold.tv_name = view.findViewById(R.id.item_home_name);
            view.setTag(hold);
        } else {
            hold = (ViewHold) view.getTag();
        }
        hold.tv_name.setText(bean.getName());
        // The listener is set again on every call, so a recycled view opens the sub-category it
        // shows now and not the one it showed before.
        hold.tv_name.setOnClickListener(view1 -> {
            Intent intent = new Intent(context, CourseSortActivity.class);
            intent.putExtra("id", bean.getCategory_id());
            intent.putExtra("title", bean.getName());
            context.startActivity(intent);
        });
        return view;
    }

    private static class ViewHold {
        private TextView tv_name;

    }
}
