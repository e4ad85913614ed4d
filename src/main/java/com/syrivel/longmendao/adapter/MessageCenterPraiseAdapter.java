/*
 * Shows likes the user received in item_my_message_center_praise rows: the liker's avatar,
 * nickname and time, then a preview of the liked content that depends on its type.
 * BaseQuickAdapter calls convert for each item.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.LikeToMeBean;

import java.util.List;

public class MessageCenterPraiseAdapter extends BaseQuickAdapter<LikeToMeBean.LikesBean, BaseViewHolder> {
    public MessageCenterPraiseAdapter(@Nullable List<LikeToMeBean.LikesBean> data) {
        super(R.layout.item_my_message_center_praise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeToMeBean.LikesBean item) {
        Glide.with(mContext)
                .load(item.getLiker().getAvatar())
                .into((ImageView) helper.getView(R.id.iv_head_img));
        helper.setText(R.id.nickname, item.getLiker().getNickname());//昵称
        // Every T in the timestamp becomes a space, so the date and time read as two separate
        // words.
        helper.setText(R.id.time, item.getCreated().replace("T"," "));
        // A post preview uses the post's cover and title. A comment preview uses the comment
        // author's avatar and the comment text. Any other content type leaves the preview views
        // untouched.
        if ("post".equals(item.getContent_type())){
            helper.setText(R.id.like_text_type,"赞了你的动态");
            Glide.with(mContext)
                    .load(item.getContent_object().getCover())
                    .into((ImageView) helper.getView(R.id.like_post_img));
            helper.setText(R.id.like_post_author,"@"+item.getContent_object().getAuthor().getNickname());
            helper.setText(R.id.like_post_title,item.getContent_object().getTitle());
        }else if ("comment".equals(item.getContent_type())){
            helper.setText(R.id.like_text_type,"赞了你的评论");

            Glide.with(mContext)
                    .load(item.getContent_object().getAuthor().getAvatar())
                    .into((ImageView) helper.getView(R.id.like_post_img));
            helper.setText(R.id.like_post_author,"@"+item.getContent_object().getAuthor().getNickname());
            helper.setText(R.id.like_post_title,item.getContent_object().getContent());
        }


    }
}
