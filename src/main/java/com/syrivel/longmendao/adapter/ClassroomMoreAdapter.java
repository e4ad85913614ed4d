/*
 * Binds one lecture card for the "more" listing, using the same item_course_sort layout as
 * ClassroomLecturesAdapter. Here the content object is a LectureCategoryDetailBean.LecturesBean.
 * The sale price is always formatted, with no free label, and every tag is added, not just the
 * first three.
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
import com.syrivel.longmendao.bean.ClassroomMoreBean;
import com.syrivel.longmendao.bean.LectureCategoryDetailBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

public class ClassroomMoreAdapter extends BaseQuickAdapter<ClassroomMoreBean.ItemsBean, BaseViewHolder> {
    public ClassroomMoreAdapter(@Nullable List<ClassroomMoreBean.ItemsBean> data) {
        super(R.layout.item_course_sort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassroomMoreBean.ItemsBean item) {
        // Teacher, prices and stats are read below without null checks, so each item's content
        // object must carry all three.
        LectureCategoryDetailBean.LecturesBean contentObject = item.getContent_object();
        Glide.with(mContext).load(contentObject.getThumbnail()).into((ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.title, contentObject.getTitle());
        helper.setText(R.id.tv_name, contentObject.getTeacher().getName());
        // A sale price of 0 is still formatted with a "¥" sign, unlike the classroom section card.
        helper.setText(R.id.tv_price, "¥" + PriceUtil.getPrice(contentObject.getPrices().getSale_price()));
        helper.setText(R.id.count, contentObject.getStats().getLearners() + "次学习|" + contentObject.getStats().getLessons() + "课");

        if ("video".equals(contentObject.getLecture_type())) {
            helper.setText(R.id.type, "视频");
            helper.setBackgroundRes(R.id.type, R.drawable.shape_course_sort);
        } else if ("audio".equals(contentObject.getLecture_type())) {
            helper.setText(R.id.type, "音频");
            helper.setBackgroundRes(R.id.type, R.drawable.shape_course_sort_audio);
        } else {
            helper.setText(R.id.type, "");
            helper.setBackgroundRes(R.id.type, 0);
        }

        LinearLayout linTag = helper.getView(R.id.lin_tag);
        // Clearing first drops the tags of the row's previous binding. After that, the loop adds
        // one label per tag with no limit on the count.
        linTag.removeAllViews();
        if (contentObject.getTags() != null)
            for (int i = 0; i < contentObject.getTags().size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setText(contentObject.getTags().get(i).getName());
                textView.setBackgroundResource(R.drawable.shape_course_sort_label);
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
