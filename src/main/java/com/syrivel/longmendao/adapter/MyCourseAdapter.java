/*
 * Binds course rows for the user's course lists on BaseQuickAdapter. Each row gets a cover, title,
 * teacher, a price or progress line that depends on the mode, a media type badge and up to four
 * tag labels. The mode comes from the type passed at construction, so one adapter instance shows
 * one kind of list. Delete taps in study mode go to the adapter's item-child click listener rather
 * than being handled here.
 */
package com.syrivel.longmendao.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.Fragment.MyCourseFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MyCourseBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

/**
 * type picks the row mode. MyCourseFragment.TYPE_WANT shows price and learner/lesson counts. Any
 * other value shows the study button and progress. TYPE_STUDY also shows a delete button.
 */
public class MyCourseAdapter extends BaseQuickAdapter<MyCourseBean.LecturesBean, BaseViewHolder> {
    /**
     * Compared against MyCourseFragment constants and fixed for the adapter's life.
     */
    private int type;

    public MyCourseAdapter(@Nullable List<MyCourseBean.LecturesBean> data, int type) {
        super(R.layout.item_course_sort, data);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCourseBean.LecturesBean item) {
        Glide.with(mContext).load(item.getThumbnail()).into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.title, item.getTitle());
        // A missing teacher clears the name explicitly, so a recycled row shows no stale name.
        if (item.getTeacher() != null) {
            helper.setText(R.id.tv_name, item.getTeacher().getName());
        } else {
            helper.setText(R.id.tv_name, "");
        }

        if (type == MyCourseFragment.TYPE_WANT) {
            if (item.getPrices() != null) {
                // A sale price of exactly zero shows a fixed free label instead of a price. Any
                // other value is formatted by PriceUtil.getPrice after a yen sign.
                if(item.getPrices().getSale_price() == 0){
                    helper.setText(R.id.tv_price, "限时免费");
                }else {
                    helper.setText(R.id.tv_price, "¥" + PriceUtil.getPrice(item.getPrices().getSale_price()));
                }
            } else {
                helper.setText(R.id.tv_price, "");
            }
            helper.setGone(R.id.tv_price, true);
            helper.setGone(R.id.tv_study, false);
            // Stats must be non-null in both modes. With 120 learners and 8 lessons this line
            // reads 120次学习|8课.
            helper.setText(R.id.count, item.getStats().getLearners() + "次学习" + "|" + item.getStats().getLessons() + "课");
        } else {
            helper.setGone(R.id.tv_price, false);
            helper.setGone(R.id.tv_study, true);
            // For example, 8 lessons and a progress of 40 show 8课时|已学40%.
            helper.setText(R.id.count, item.getStats().getLessons() + "课时" + "|" + "已学" + item.getProgress() + "%");
            if (type == MyCourseFragment.TYPE_STUDY) {
                helper.setGone(R.id.tv_delete, true);
                // Registers tv_delete so its taps reach the host's item-child click listener with
                // this row's position.
                helper.addOnClickListener(R.id.tv_delete);
            }
        }

        // Types other than video or audio clear the label text and background.
        if ("video".equals(item.getLecture_type())) {
            helper.setText(R.id.type, "视频");
            helper.setBackgroundRes(R.id.type, R.drawable.shape_course_sort);
        } else if ("audio".equals(item.getLecture_type())) {
            helper.setText(R.id.type, "音频");
            helper.setBackgroundRes(R.id.type, R.drawable.shape_course_sort_audio);
        }else {
            helper.setText(R.id.type, "");
            helper.setBackgroundRes(R.id.type, 0);
        }
        LinearLayout linTag = helper.getView(R.id.lin_tag);
        // Cleared first because the holder may be recycled from a row that had different tags.
        linTag.removeAllViews();
        if (item.getTags() != null) {
            //最多显示四个标签
            for (int i = 0; i < item.getTags().size(); i++) {
                // The loop stops at index 4, so a course with six tags shows only the first four.
                if (i > 3) {
                    break;
                }
                // Each tag is a 10sp pink label with a 10px left margin and 5px padding, the same
                // as the bought-course rows.
                TextView textView = new TextView(mContext);
                textView.setText(item.getTags().get(i).getName());
                textView.setBackgroundResource(R.drawable.shape_course_sort_label);
                textView.setTextSize(10);
                LinearLayout.LayoutParams textlayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textlayoutParams.setMargins(10, 0, 0, 0);
                textView.setLayoutParams(textlayoutParams);
                textView.setPadding(5, 5, 5, 5);
                textView.setTextColor(Color.rgb(250, 120, 154));
                linTag.addView(textView);
            }
        }

    }
}
