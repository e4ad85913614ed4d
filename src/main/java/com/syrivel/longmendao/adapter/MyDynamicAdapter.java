/*
 * Binds favorited posts into BaseQuickAdapter rows with the author's avatar and name, the time,
 * title and cover, share, comment and like counts, the like state and a follow button. Video posts
 * and other posts toggle the subtitle and the play icon differently, and the isMyCollectionDynamic
 * flag hides the delete control. Follow taps are registered as child clicks for the host to
 * handle.
 */
package com.syrivel.longmendao.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MyFavoritesPostBean;

import java.util.List;

public class MyDynamicAdapter extends BaseQuickAdapter<MyFavoritesPostBean.FavoritesBean, BaseViewHolder> {

    /**
     * True hides the square_delete view on every row, and false shows it.
     */
    private boolean isMyCollectionDynamic;

    public MyDynamicAdapter(@Nullable List<MyFavoritesPostBean.FavoritesBean> data, boolean isMyCollectionDynamic) {
        super(R.layout.item_my_dynamic, data);
        this.isMyCollectionDynamic = isMyCollectionDynamic;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFavoritesPostBean.FavoritesBean item) {
        // The avatar is typed as Object, so it is loaded through its toString. A null avatar falls
        // back to the father image.
        Object avatar = item.getContent_object().getAuthor().getAvatar();
        if(avatar != null) {
            Glide.with(mContext).load(avatar.toString()).into((ImageView) helper.getView(R.id.circleimageview_head_img));
        } else {
            helper.setImageResource(R.id.circleimageview_head_img, R.mipmap.father);
        }
        if(isMyCollectionDynamic){
            helper.setGone(R.id.square_delete,false);
        }else {
            helper.setGone(R.id.square_delete,true);
        }
        // Video posts hide the subtitle and show the play icon, and every other post type does the
        // reverse. Both views are set in each branch so that recycled rows stay consistent.
        if ("video".equals(item.getContent_object().getPost_type())) {
            helper.setGone(R.id.post_subtitle, false);
            helper.setGone(R.id.post_video_play_icon, true);
        } else {
            helper.setGone(R.id.post_subtitle, true);
            helper.setGone(R.id.post_video_play_icon, false);
        }
        helper.setText(R.id.post_author, item.getContent_object().getAuthor().getNickname());
        // Replaces every T with a space, so a value shaped YYYY-MM-DDThh:mm:ss shows as YYYY-MM-DD
        // hh:mm:ss. Any other T in the string is replaced as well.
        helper.setText(R.id.post_time, item.getContent_object().getCreated().replace("T", " "));
        helper.setText(R.id.post_title, item.getContent_object().getTitle());
        helper.setText(R.id.post_subtitle, item.getContent_object().getContent());
        Glide.with(mContext).load(item.getContent_object().getCover()).into((ImageView) helper.getView(R.id.post_picture));
        // Each count is joined to an empty string to make text. This picks the CharSequence
        // setText, so a count is never read as a string resource id.
        helper.setText(R.id.tv_post_share, "" + item.getContent_object().getStats().getShares());
        helper.setText(R.id.tv_post_comment, "" + item.getContent_object().getStats().getComments());
        helper.setText(R.id.tv_post_like, "" + item.getContent_object().getStats().getLikes());
        // The like and follow states come from the account data carried on the post, and each
        // branch sets its own icon or color so that recycled rows do not keep the old state.
        if (item.getContent_object().getAccount().isLiked()) {
            helper.setImageResource(R.id.iv_post_like, R.mipmap.thumbs_up_ed);
        } else {
            helper.setImageResource(R.id.iv_post_like, R.mipmap.thumbs_up);
        }
        if (item.getContent_object().getAccount().isFollowed()) {
            helper.setTextColor(R.id.post_btn_follow, Color.parseColor("#878787"));
            helper.setText(R.id.post_btn_follow, "已关注");
        } else {
            helper.setTextColor(R.id.post_btn_follow, Color.parseColor("#fff4667e"));
            helper.setText(R.id.post_btn_follow, "关注");
        }


        // Only the follow button is registered, so it is the one child view from this adapter
        // whose taps reach the host's item-child listener.
        helper.addOnClickListener(R.id.post_btn_follow);
    }
}
