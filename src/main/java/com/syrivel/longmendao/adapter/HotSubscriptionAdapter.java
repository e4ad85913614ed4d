/*
 * Binds hot subscription items into item_classroom_hot_subscription rows through BaseQuickAdapter,
 * which calls convert for each item it shows. Avatar, name and title come from the item's content
 * object. The add button's icon shows whether the account is already subscribed.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.ClassRoomIndexBean;

import java.util.List;

/**
 * 课堂-热门订阅adapter
 */
public class HotSubscriptionAdapter extends BaseQuickAdapter<ClassRoomIndexBean.SectionsBean.ItemsBean, BaseViewHolder> {
    public HotSubscriptionAdapter(@Nullable List<ClassRoomIndexBean.SectionsBean.ItemsBean> data) {
        super(R.layout.item_classroom_hot_subscription, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassRoomIndexBean.SectionsBean.ItemsBean item) {
        Glide.with(mContext)
                .load(item.getContent_object().getAvatar())
                .into((ImageView) helper.getView(R.id.civ_hot_subcription_head_img));
        helper.setText(R.id.tv_name, item.getContent_object().getName());
        helper.setText(R.id.tv_title, item.getContent_object().getTitle());
        // Both branches set the icon, so a recycled row never keeps the subscribed state of the
        // item it showed before; content object and account must be non-null here.
        if (item.getContent_object().getAccount().isSubscribed()){
            helper.setImageResource(R.id.iv_add_hot_subcription, R.mipmap.subcribed_icon);
        }else{
            helper.setImageResource(R.id.iv_add_hot_subcription, R.mipmap.hot_subscription_add_icon);
        }


    }
}
