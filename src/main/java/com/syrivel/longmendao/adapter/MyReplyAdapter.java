/*
 * Binds each reply the user has made into an item_fragment_my_reply row. The upper part shows the
 * reply itself: its author's avatar, name, time and text. The lower part shows the item the reply
 * was made under, read from getResponse_to. When the reply's content type is anything other than
 * comment, the row also names the person answered and quotes what they wrote.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MyRepliesBean;

import java.util.List;

/**
 * 我的回复adpter
 */
public class MyReplyAdapter extends BaseQuickAdapter<MyRepliesBean.ResponsesBean, BaseViewHolder> {
    public MyReplyAdapter(@Nullable List<MyRepliesBean.ResponsesBean> data) {
        super(R.layout.item_fragment_my_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRepliesBean.ResponsesBean item) {
        Glide.with(mContext).load(item.getResponse().getContent_object().getAuthor().getAvatar()).into((ImageView) helper.getView(R.id.avatar));
        helper.setText(R.id.reply_user_name, item.getResponse().getContent_object().getAuthor().getNickname());
        helper.setText(R.id.reply_time, item.getResponse().getContent_object().getCreated().replace("T", " "));
        // The prefix naming the answered user is added only in the non-comment branch. The reply's
        // own text is appended after the if in both cases.
        StringBuilder replyContent = new StringBuilder();
        // A plain comment hides reply_to_who. Any other type shows that line and fills it in the
        // else branch.
        if ("comment".equals(item.getResponse().getContent_type())) {
            helper.setGone(R.id.reply_to_who, false);
        } else {
            helper.setGone(R.id.reply_to_who, true);
            replyContent.append("回复@");
            replyContent.append(item.getResponse().getContent_object().getReply_to().getContent_object().getAuthorX().getNickname());
            replyContent.append("：");
            StringBuilder replyToContent = new StringBuilder();
            // The quoted item's author and text come from getAuthorX and getContentX on this
            // nested object, which is fetched once and reused.
            MyRepliesBean.ResponsesBean.ResponseBean.ContentObjectBean.ReplyToBean.ContentObject contentObject = item.getResponse().getContent_object().getReply_to().getContent_object();
            replyToContent.append("@");
            replyToContent.append(contentObject.getAuthorX().getNickname());
            // The wording after the quoted nickname depends on whether the quoted item was itself
            // a comment or a reply.
            if ("comment".equals(item.getResponse().getContent_object().getReply_to().getContent_type())) {
                replyToContent.append(" 评论：");
            } else {
                replyToContent.append(" 回复了我：");
            }
            replyToContent.append(contentObject.getContentX());
            helper.setText(R.id.reply_to_who, replyToContent.toString());
        }
        replyContent.append(item.getResponse().getContent_object().getContent());
        helper.setText(R.id.reply_content, replyContent.toString());
        // These three views are filled from getResponse_to, the item being replied under, not from
        // the reply.
        Glide.with(mContext).load(item.getResponse_to().getContent_object().getCover()).into((ImageView) helper.getView(R.id.reply_to_icon));
        helper.setText(R.id.reply_to_content_name, "@" + item.getResponse_to().getContent_object().getAuthor().getNickname());
        helper.setText(R.id.reply_to_content, item.getResponse_to().getContent_object().getContent());
    }
}
