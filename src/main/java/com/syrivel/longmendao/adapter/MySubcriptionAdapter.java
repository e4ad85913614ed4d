/*
 * Binds teacher subscriptions into item_my_subcription rows, each showing the teacher's avatar,
 * name and detail plus one label. The isMore flag, fixed at construction, decides which bean field
 * holds the teacher. It also decides whether the label is a read-only subscription status or a
 * clickable cancel action.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MySubscriptionBean;

import java.util.List;

/**
 * 我的订阅adapter
 */
public class MySubcriptionAdapter extends BaseQuickAdapter<MySubscriptionBean.SubscriptionsBean, BaseViewHolder> {
    /**
     * True reads the teacher from getContent_object, false reads it from getTeacher.
     */
    private boolean isMore;
    public MySubcriptionAdapter(@Nullable List<MySubscriptionBean.SubscriptionsBean> data, boolean isMore) {
        super(R.layout.item_my_subcription, data);
        this.isMore = isMore;
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubscriptionBean.SubscriptionsBean item) {
        MySubscriptionBean.SubscriptionsBean.TeacherBean teacher = null;
        // Only the false branch registers tv_cancel_focus as a child click, so in the isMore list
        // the label only reports the state.
        if (isMore) {
            teacher = item.getContent_object();
            if (teacher.getAccount().isSubscribed()) {
                helper.setText(R.id.tv_cancel_focus, "已订阅");
            } else {
                helper.setText(R.id.tv_cancel_focus, "未订阅");
            }
        } else {
            teacher = item.getTeacher();
            helper.setText(R.id.tv_cancel_focus, "取消订阅");
            helper.addOnClickListener(R.id.tv_cancel_focus);
        }
        Glide.with(mContext).load(teacher.getAvatar()).into((ImageView) helper.getView(R.id.circle_head_img));
        helper.setText(R.id.tv_name,teacher.getName());
        helper.setText(R.id.tv_intro,teacher.getDetail());
    }
}
