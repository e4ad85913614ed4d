/*
 * Binds the comment rows under a post: the author's nickname and avatar, the creation time, HTML
 * content with emoji images, the like count and like state, and the reply count. Taps on the like
 * and reply views are not handled here; they go to BaseQuickAdapter's child-click listener.
 */
package com.syrivel.longmendao.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.DynamicDetailComments;

import java.util.List;

public class DynamicDetailCommentAdapter extends BaseQuickAdapter<DynamicDetailComments.CommentsBean, BaseViewHolder> {
    /**
     * Turns the emoji tags in a comment into their images.
     */
    private Html.ImageGetter faceImageGetter;

    public DynamicDetailCommentAdapter(List<DynamicDetailComments.CommentsBean> data, Html.ImageGetter faceImageGetter) {
        super(R.layout.item_dynamic_detail_comment, data);
        this.faceImageGetter = faceImageGetter;
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicDetailComments.CommentsBean item) {
        helper.setText(R.id.nickname, item.getAuthor().getNickname());
        // Every "T" in the timestamp becomes a space, not only the date-time separator.
        helper.setText(R.id.created, item.getCreated().replace("T", " "));
        helper.setText(R.id.content, Html.fromHtml(item.getContent(), faceImageGetter, null));
        helper.setText(R.id.like,item.getLikes().getCount()+"");
        TextView like=(TextView)helper.getView(R.id.like);
        // The like id may arrive as null or as the text "null". Both pick the plain thumb icon;
        // any other id picks the filled one.
        if (item.getLikes().getMy_like_id()==null||item.getLikes().getMy_like_id().equals("null")){
            like.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.thumbs_up),null,null,null);
        }else {
            like.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,R.mipmap.thumbs_up_ed),null,null,null);
        }
        helper.setText(R.id.reply, "回复(" + item.getReplies() + ")");
        Glide.with(mContext).load(item.getAuthor().getAvatar()).into((ImageView) helper.getView(R.id.avatar));
        // Registering these views routes their taps to the adapter's child-click listener, which
        // the owning screen supplies.
        helper.addOnClickListener(R.id.reply);
        helper.addOnClickListener(R.id.like);
    }
}
