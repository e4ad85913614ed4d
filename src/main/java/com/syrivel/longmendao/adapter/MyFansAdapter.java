/*
 * Binds follower or followed users into BaseQuickAdapter rows with an avatar, nickname, detail
 * text and a follow-state button. The button's text, color and background are chosen from the
 * mutual flag and the list type. Taps on the button go to the host as a child click.
 */
package com.syrivel.longmendao.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.Fragment.MyFansFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MyFollowersBean;

import java.util.List;

/**
 * A mutual follow always shows the mutual label, whatever type is. Otherwise
 * MyFansFragment.TYPE_FANS shows a white follow button, and any other type shows the followed label.
 */
public class MyFansAdapter extends BaseQuickAdapter<MyFollowersBean.FollowersBean, BaseViewHolder> {
    /**
     * Compared with MyFansFragment.TYPE_FANS and set once at construction.
     */
    private int type;


    public MyFansAdapter(@Nullable List<MyFollowersBean.FollowersBean> data, int type) {
        super(R.layout.item_my_fans, data);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, MyFollowersBean.FollowersBean item) {

        // A non-null avatar loads through Glide, with the father image as the error fallback. A
        // null avatar sets that image directly, so every row ends up with some avatar.
        if (item.getAvatar() != null) {
            Glide.with(mContext).load(item.getAvatar()).error(R.mipmap.father).into((ImageView) helper.getView(R.id.circle_head_img));
        } else {
            helper.setImageResource(R.id.circle_head_img, R.mipmap.father);
        }
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_intro, item.getDetail());

        // Each branch sets the text, color and background together, so a recycled button never
        // mixes two states.
        if (item.isIs_mutual()) {
            helper.setText(R.id.tv_focus, "互相关注");
            helper.setTextColor(R.id.tv_focus, Color.parseColor("#323332"));
            helper.setBackgroundRes(R.id.tv_focus, R.drawable.shape_focus);
        } else if (type == MyFansFragment.TYPE_FANS) {
            helper.setText(R.id.tv_focus, "关注");
            helper.setTextColor(R.id.tv_focus, Color.WHITE);
            helper.setBackgroundRes(R.id.tv_focus, R.drawable.shape_my_fans);
        } else {
            helper.setText(R.id.tv_focus, "已关注");
            helper.setTextColor(R.id.tv_focus, Color.parseColor("#323332"));
            helper.setBackgroundRes(R.id.tv_focus, R.drawable.shape_focus);
        }

        // Taps on tv_focus go to the host's item-child listener; the adapter itself changes no
        // state.
        helper.addOnClickListener(R.id.tv_focus);
    }
}
