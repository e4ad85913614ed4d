/*
 * Renders each task as a row with its title, its coin bonus and a button whose label and click
 * routing depend on the task's state. Clickable buttons go through addOnClickListener, so taps
 * reach the caller's child-click listener.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.TaskBean;

import java.util.List;

public class TasksAdapter extends BaseQuickAdapter<TaskBean.TasksBean, BaseViewHolder> {

    public TasksAdapter(@Nullable List<TaskBean.TasksBean> data) {
        super(R.layout.item_freshman_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean.TasksBean item) {
        helper.setText(R.id.task_name, item.getTitle());
        helper.setText(R.id.coin_bonus, "贝壳+" + item.getCoin_bonus());
        String text = "未完成";
        // Unfinished tasks get a clickable button only for the two listed actions; others keep the
        // not-done label. A finished task is clickable only while it has a bonus_id to claim.
        if (!item.isFinished()) {
            if ("complete_account_info".equals(item.getAction()) || ("submit_post_daily".equals(item.getAction()))) {
                text = "去完成";
                helper.addOnClickListener(R.id.task_btn);
            }
        } else {
            if (item.getBonus_id() == null) {
                text = "已完成";
            } else {
                text = "待领取";
                helper.addOnClickListener(R.id.task_btn);
            }

        }
        helper.setText(R.id.task_btn, text);
        // Only the daily post task has an icon; other tasks show none, as the layout has none.
        if ("submit_post_daily".equals(item.getAction())) {
            helper.setImageResource(R.id.task_img, R.mipmap.duty_center_dynamic_icon);
        } else {
            // Resource 0 clears any icon left on a recycled row.
            helper.setImageResource(R.id.task_img, 0);
        }
    }
}
