/*
 * Binds each course review in LectureCommentBean to one item_class_introduce_comment row.
 * BaseQuickAdapter calls convert for each row it shows, passing that row's ReviewsBean.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.LectureCommentBean;

import java.util.List;

/**
 * 课程评价列表，每行显示作者头像、昵称、时间、内容和五颗星的星级。
 */
public class ClassIntroduceCommentAdapter extends BaseQuickAdapter<LectureCommentBean.ReviewsBean, BaseViewHolder> {

    /**
     * Star icons in display order. Icon i turns yellow when i is below the review's star count, so
     * a count of 5 or more lights all five and 0 or less leaves all gray.
     */
    private static final int[] STAR_IDS = {R.id.iv_start_1, R.id.iv_start_2, R.id.iv_start_3, R.id.iv_start_4, R.id.iv_start_5};

    public ClassIntroduceCommentAdapter(@Nullable List<LectureCommentBean.ReviewsBean> data) {
        super(R.layout.item_class_introduce_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LectureCommentBean.ReviewsBean item) {
        // The father placeholder shows until Glide has loaded the author's avatar.
        Glide.with(mContext).load(item.getAuthor().getAvatar()).placeholder(R.mipmap.father).into((ImageView) helper.getView(R.id.author));
        helper.setText(R.id.nickname, item.getAuthor().getNickname());
        // Swapping the T separator for a space turns a timestamp like 2019-08-01T09:30:00 into
        // 2019-08-01 09:30:00.
        helper.setText(R.id.created, item.getCreated().replace("T", " "));
        helper.setText(R.id.content, item.getContent());
        // The first `stars` icons are yellow, the rest gray. Every icon is set, since rows are
        // recycled.
        for (int i = 0; i < STAR_IDS.length; i++) {
            helper.setImageResource(STAR_IDS[i], i < item.getStars() ? R.mipmap.start_icon_yellow : R.mipmap.start_icon_gray);
        }
    }
}
