/*
 * Binds each of the user's own posts into one item_my_dynamic row, showing the author's avatar and
 * name, the time, title, content, cover image, the share, comment and like counts, and the like
 * and follow state. Clicks on the follow button and on square_delete are only registered here as
 * child clicks. The screen that owns the adapter handles them through the adapter's child-click
 * listener.
 */
package com.syrivel.longmendao.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MyDynamicBean;

import java.util.List;

/**
 * 我的发布Adapter
 */
public class MyPublicationAdapter extends BaseQuickAdapter<MyDynamicBean.PostsBean, BaseViewHolder> {
    public MyPublicationAdapter(@Nullable List<MyDynamicBean.PostsBean> data) {
        super(R.layout.item_my_dynamic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDynamicBean.PostsBean item) {
        // A null avatar URL falls back to the bundled father image. Otherwise Glide loads the URL
        // into the round head view.
        String headIcon = item.getAuthor().getAvatar();
        if (headIcon != null) {
            Glide.with(mContext).load(headIcon).into((ImageView) helper.getView(R.id.circleimageview_head_img));
        } else {
            helper.setImageResource(R.id.circleimageview_head_img, R.mipmap.father);
        }

        // setGone shows a view when given true and removes it (GONE) when given false. So video
        // posts hide the subtitle and show the play icon, and every other post type does the
        // reverse.
        if ("video".equals(item.getPost_type())) {
            helper.setGone(R.id.post_subtitle, false);
            helper.setGone(R.id.post_video_play_icon, true);
        } else {
            helper.setGone(R.id.post_subtitle, true);
            helper.setGone(R.id.post_video_play_icon, false);
        }
        helper.setText(R.id.post_author, item.getAuthor().getNickname());
        // Replacing every T with a space turns a timestamp written as date T time into date and
        // time separated by a space.
        helper.setText(R.id.post_time, item.getCreated().replace("T", " "));
        helper.setText(R.id.post_title, item.getTitle());
        helper.setText(R.id.post_subtitle, item.getContent());
        Glide.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.post_picture));
        // Prefixing an empty string turns each count into text, so the call cannot resolve to the
        // string-resource-id overload of setText.
        helper.setText(R.id.tv_post_share, "" + item.getStats().getShares());
        helper.setText(R.id.tv_post_comment, "" + item.getStats().getComments());
        helper.setText(R.id.tv_post_like, "" + item.getStats().getLikes());
        if (item.getAccount().isLiked()) {
            helper.setImageResource(R.id.iv_post_like, R.mipmap.thumbs_up_ed);
        } else {
            helper.setImageResource(R.id.iv_post_like, R.mipmap.thumbs_up);
        }
        // Both the colour and the label of the follow button are set in each branch, so a recycled
        // row never keeps the other state's look.
        if (item.getAccount().isFollowed()) {
            helper.setTextColor(R.id.post_btn_follow, Color.parseColor("#878787"));
            helper.setText(R.id.post_btn_follow, "已关注");
        } else {
            helper.setTextColor(R.id.post_btn_follow, Color.parseColor("#fff4667e"));
            helper.setText(R.id.post_btn_follow, "关注");
        }
        helper.addOnClickListener(R.id.post_btn_follow);
        helper.addOnClickListener(R.id.square_delete);

    }
}
