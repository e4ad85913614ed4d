/*
 * Renders one category's courses in item_course_sort rows: cover, title, teacher, price, learner
 * and lesson counts, a video or audio badge, and a row of tag labels built at bind time. Every
 * field is set on every bind, including clearing the badge and the tag row, so recycled rows never
 * keep the previous course's values.
 */
package com.syrivel.longmendao.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.LectureCategoryDetailBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

/**
 * 分类课程列表
 */
public class LectureCategoriesDetailAdapter extends BaseQuickAdapter<LectureCategoryDetailBean.LecturesBean, BaseViewHolder> {
    public LectureCategoriesDetailAdapter(@Nullable List<LectureCategoryDetailBean.LecturesBean> data) {
        super(R.layout.item_course_sort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LectureCategoryDetailBean.LecturesBean item) {
        Glide.with(mContext)
                .load(item.getThumbnail())
                .into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.tv_name, item.getTeacher().getName());
        // A sale price of 0 shows the free label. Any other price is formatted by
        // PriceUtil.getPrice and prefixed with a ¥ sign.
        if (item.getPrices().getSale_price() == 0) {
            helper.setText(R.id.tv_price, "限时免费");
        } else {
            helper.setText(R.id.tv_price, "¥" + PriceUtil.getPrice(item.getPrices().getSale_price()));
        }
        // With 120 learners and 8 lessons this reads "120次学习|8课".
        helper.setText(R.id.count, item.getStats().getLearners() + "次学习" + "|" + item.getStats().getLessons() + "课");
        // Any type other than video or audio clears the badge text and background, so a reused row
        // shows no badge.
        if ("video".equals(item.getLecture_type())) {
            helper.setText(R.id.type, "视频");
            helper.setBackgroundRes(R.id.type, R.drawable.shape_course_sort);
        } else if ("audio".equals(item.getLecture_type())) {
            helper.setText(R.id.type, "音频");
            helper.setBackgroundRes(R.id.type, R.drawable.shape_course_sort_audio);
        } else {
            helper.setText(R.id.type, "");
            helper.setBackgroundRes(R.id.type, 0);
        }
        LinearLayout tag = helper.getView(R.id.lin_tag);
        // Tag views are created anew on every bind, so the old ones must be removed first or a
        // recycled row would pile up tags.
        tag.removeAllViews();
        if (item.getTags() != null) {
            for (int i = 0; i < item.getTags().size(); i++) {
                TextView textView = new TextView(this.mContext);
                textView.setText(item.getTags().get(i).getName());
                textView.setBackgroundResource(R.drawable.shape_course_sort_label);
                textView.setTextSize(10);
                // Margins and padding are given in pixels, while setTextSize(10) is in scaled
                // pixels.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 0, 0, 0);
                textView.setLayoutParams(params);
                textView.setPadding(5, 5, 5, 5);
                textView.setTextColor(Color.rgb(250, 120, 154));
                tag.addView(textView);
            }
        }
    }
}
