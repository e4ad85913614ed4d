/*
 * Lists a lecture's best reviews in the third page of SquareAdapter's lecture card, one
 * item_square_lecture_comment row per review. convert loads the author's avatar with a placeholder
 * and fills the nickname, time and content. setStars then paints the five star icons from the
 * review's star count.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.CardBean;

import java.util.List;

public class SquareLectureCommentAdapter extends BaseQuickAdapter<CardBean.CardsBean.ContentObjectBean.BestReviewsBean, BaseViewHolder> {
    public SquareLectureCommentAdapter(@Nullable List<CardBean.CardsBean.ContentObjectBean.BestReviewsBean> data) {
        super(R.layout.item_square_lecture_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardBean.CardsBean.ContentObjectBean.BestReviewsBean item) {
        // The father image shows while the avatar loads. getAuthor() must return non-null.
        Glide.with(mContext).load(item.getAuthor().getAvatar()).placeholder(R.mipmap.father).into((ImageView) helper.getView(R.id.author));
        helper.setText(R.id.nickname, item.getAuthor().getNickname());
        // The "T" between date and time becomes a space.
        helper.setText(R.id.created, item.getCreated().replace("T", " "));
        helper.setText(R.id.content, item.getContent());
        setStars(helper, item.getStars());
    }

    /**
     * Paints stars 1 through star yellow and the rest gray: star 3 gives yellow, yellow, yellow,
     * gray, gray. Each case sets all five icons, so a recycled row never mixes in the previous
     * review's stars. A value outside 1 to 5, including 0, matches no case and leaves all five
     * icons unchanged, which on a recycled row means the earlier review's stars stay shown.
     */
    private void setStars(BaseViewHolder helper, int star) {
        switch (star) {
            case 1:
                helper.setImageResource(R.id.iv_start_1, R.mipmap.start_icon_yellow);
                helper.setImageResource(R.id.iv_start_2, R.mipmap.start_icon_gray);
                helper.setImageResource(R.id.iv_start_3, R.mipmap.start_icon_gray);
                helper.setImageResource(R.id.iv_start_4, R.mipmap.start_icon_gray);
                helper.setImageResource(R.id.iv_start_5, R.mipmap.start_icon_gray);
                break;
            case 2:
                helper.setImageResource(R.id.iv_start_1, R.mipmap.start_icon_yellow);
                helper.setImageResource(R.id.iv_start_2, R.mipmap.start_icon_yellow);
                helper.setImageResource(R.id.iv_start_3, R.mipmap.start_icon_gray);
                helper.setImageResource(R.id.iv_start_4, R.mipmap.start_icon_gray);
                helper.setImageResource(R.id.iv_start_5, R.mipmap.start_icon_gray);
                break;
            case 3:
                helper.setImageResource(R.id.iv_start_1, R.mipmap.start_icon_yellow);
                helper.setImageResource(R.id.iv_start_2, R.mipmap.start_icon_yellow);
                helper.setImageResource(R.id.iv_start_3, R.mipmap.start_icon_yellow);
                helper.setImageResource(R.id.iv_start_4, R.mipmap.start_icon_gray);
                helper.setImageResource(R.id.iv_start_5, R.mipmap.start_icon_gray);
                break;
            case 4:
                helper.setImageResource(R.id.iv_start_1, R.mipmap.start_icon_yellow);
                helper.setImageResource(R.id.iv_start_2, R.mipmap.start_icon_yellow);
                helper.setImageResource(R.id.iv_start_3, R.mipmap.start_icon_yellow);
                helper.setImageResource(R.id.iv_start_4, R.mipmap.start_icon_yellow);
                helper.setImageResource(R.id.iv_start_5, R.mipmap.start_icon_gray);
                break;
            case 5:
                helper.setImageResource(R.id.iv_start_1, R.mipmap.start_icon_yellow);
                helper.setImageResource(R.id.iv_start_2, R.mipmap.start_icon_yellow);
                helper.setImageResource(R.id.iv_start_3, R.mipmap.start_icon_yellow);
                helper.setImageResource(R.id.iv_start_4, R.mipmap.start_icon_yellow);
                helper.setImageResource(R.id.iv_start_5, R.mipmap.start_icon_yellow);
                break;
        }
    }

}
