/*
 * Lists system notifications with title, time and brief text. The detail button is registered as a
 * child click, so the screen that owns the adapter handles it through BaseQuickAdapter's child
 * click listener.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.SystemNotificationsBean;

import java.util.List;

public class MessageCenterSystemMSGAdapter extends BaseQuickAdapter<SystemNotificationsBean.SystemMessagesBean, BaseViewHolder> {
    public MessageCenterSystemMSGAdapter(@Nullable List<SystemNotificationsBean.SystemMessagesBean> data) {
        super(R.layout.item_my_message_center_system_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNotificationsBean.SystemMessagesBean item) {
            helper.setText(R.id.system_msg_title,item.getTitle());
            // Every T in the created string is replaced with a space before display.
            helper.setText(R.id.system_msg_time,item.getCreated().replace("T"," "));
            helper.setText(R.id.system_msg_detail,item.getBrief());
            helper.addOnClickListener(R.id.system_msg_detail_btn);
    }
}
