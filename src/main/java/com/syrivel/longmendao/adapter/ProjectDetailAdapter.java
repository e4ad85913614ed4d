/*
 * Lists the lectures of a subject detail page in item_project_course_detail rows, each with a
 * thumbnail, title, teacher, learner and lesson counts, and a price. A row also shows a review and
 * its reviewer when the review text is non-empty, and removes both views otherwise.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.SubjectDetailBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

public class ProjectDetailAdapter extends BaseQuickAdapter<SubjectDetailBean.SubjectLecturesBean, BaseViewHolder> {

    public ProjectDetailAdapter(@Nullable List<SubjectDetailBean.SubjectLecturesBean> data) {
        super(R.layout.item_project_course_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectDetailBean.SubjectLecturesBean item) {
        SubjectDetailBean.SubjectLecturesBean.LectureBean lecture = item.getLecture();
        Glide.with(mContext).load(lecture.getThumbnail()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, lecture.getTitle());
        helper.setText(R.id.author, lecture.getTeacher().getName());
        // The learner count comes first and the lesson count second, so 120 and 8 read 120次学习 |
        // 8课.
        helper.setText(R.id.count, lecture.getStats().getLearners() + "次学习 | " + lecture.getStats().getLessons() + "课");
        // A sale price of exactly zero shows the limited-time-free label instead of a formatted
        // price.
        if (lecture.getPrices().getSale_price() == 0)
            helper.setText(R.id.price, "限时免费");
        else
            helper.setText(R.id.price, "￥" + PriceUtil.getPrice(lecture.getPrices().getSale_price()));
        // Both branches set visibility because rows are recycled; setGone with false removes the
        // views from the layout, and true shows them again.
        if (item.getReview().isEmpty()) {
            helper.setGone(R.id.comment, false);
            helper.setGone(R.id.comment_author, false);
        } else {
            helper.setText(R.id.comment, item.getReview());
            helper.setText(R.id.comment_author, "——" + item.getReviewer());
            helper.setGone(R.id.comment, true);
            helper.setGone(R.id.comment_author, true);
        }
    }
}
