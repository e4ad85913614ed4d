/*
 * Binds one lecture card for a classroom section: cover image, title, teacher name, price, learner
 * and lesson counts, a video or audio badge, and up to three tag labels. ClassroomAdapter creates
 * it for ordinary sections and handles taps itself. Optional parts of the content object are
 * null-checked, and any field that is absent is cleared so a recycled row shows nothing stale.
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
import com.syrivel.longmendao.bean.ClassRoomIndexBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

public class ClassroomLecturesAdapter extends BaseQuickAdapter<ClassRoomIndexBean.SectionsBean.ItemsBean,BaseViewHolder> {

    public ClassroomLecturesAdapter(@Nullable List<ClassRoomIndexBean.SectionsBean.ItemsBean> data) {
        super(R.layout.item_course_sort,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassRoomIndexBean.SectionsBean.ItemsBean item) {

        ClassRoomIndexBean.SectionsBean.ItemsBean.ContentObjectBeanX contentObjectBeanX = item.getContent_object();
        // Glide loads the thumbnail into the cover asynchronously. Because it is bound to the
        // view, a later load for a recycled row replaces this one.
        Glide.with(mContext).load(contentObjectBeanX.getThumbnail()).into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.title,contentObjectBeanX.getTitle());
        // Teacher, prices and stats may be null. Each field is filled when present and cleared otherwise.
        if (contentObjectBeanX.getTeacher() != null)
            helper.setText(R.id.tv_name,contentObjectBeanX.getTeacher().getName());
        else
            helper.setText(R.id.tv_name,"");
        if (contentObjectBeanX.getPrices() != null) {
            // A sale price of exactly 0 shows the "限时免费" label instead of a formatted amount. Any
            // other value is formatted by PriceUtil.getPrice behind a "¥" sign.
            if (contentObjectBeanX.getPrices().getSale_price() == 0) {
                helper.setText(R.id.tv_price,"限时免费");
            } else {
                helper.setText(R.id.tv_price,"¥"+ PriceUtil.getPrice(contentObjectBeanX.getPrices().getSale_price()));
            }
        } else {
            helper.setText(R.id.tv_price,"");
        }
        // The counts are joined into one string. For example, 120 learners and 8 lessons give
        // "120次学习|8课".
        if (contentObjectBeanX.getStats() != null)
            helper.setText(R.id.count,contentObjectBeanX.getStats().getLearners()+"次学习|"+contentObjectBeanX.getStats().getLessons()+"课");
        else
            helper.setText(R.id.count,"");

        // The literal is compared on the left, so a null lecture type falls to the final branch
        // instead of throwing.
        if ("video".equals(contentObjectBeanX.getLecture_type())) {
            helper.setText(R.id.type,"视频");
            helper.setBackgroundRes(R.id.type,R.drawable.shape_course_sort);
        } else if ("audio".equals(contentObjectBeanX.getLecture_type())) {
            helper.setText(R.id.type,"音频");
            helper.setBackgroundRes(R.id.type,R.drawable.shape_course_sort_audio);
        } else {
            // Types other than video and audio leave the badge empty, with no background.
            helper.setText(R.id.type,"");
            helper.setBackgroundRes(R.id.type,0);
        }

        LinearLayout linTag = helper.getView(R.id.lin_tag);
        // Tag views are created in code, so the container must be emptied first. Otherwise a
        // recycled row would keep the tags of the lecture it showed before.
        linTag.removeAllViews();
        if (contentObjectBeanX.getTags() != null)
            for (int i = 0; i < contentObjectBeanX.getTags().size(); i++) {
                // Only indices 0, 1 and 2 are added, so at most three tags appear. With five tags,
                // the loop still runs five times but adds views only for the first three.
                if (i <= 2) {
                    TextView textView = new TextView(mContext);
                    textView.setText(contentObjectBeanX.getTags().get(i).getName());
                    textView.setBackgroundResource(R.drawable.shape_course_sort_label);
                    // With a single argument, setTextSize is in scaled pixels. The margins and
                    // padding below are raw pixels.
                    textView.setTextSize(10);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(10, 0, 0, 0);
                    textView.setLayoutParams(params);
                    textView.setPadding(5, 5, 5, 5);
                    textView.setTextColor(Color.rgb(250, 120, 154));
                    linTag.addView(textView);
                }
            }
    }
}
