/*
 * Binds coupon rows. The benefit type string chooses how the value and the usage limit appear, and
 * the state fixed at construction decides colours and the action button for every row. Only
 * adapters built with CouponFragment.STATE_VALID make the "去使用" button clickable, so the owner
 * receives those taps as child clicks.
 */
package com.syrivel.longmendao.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.Fragment.CouponFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MyCouponBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

/**
 * Coupon rows. The state flag chooses the styling: CouponFragment.STATE_VALID means usable,
 * STATE_USED means used, and any other value means expired.
 */
public class CouponAdapter extends BaseQuickAdapter<MyCouponBean.CouponsBean, BaseViewHolder> {

    /**
     * Set once in the constructor and shared by all rows, so coupons in different states need
     * separate adapters.
     */
    private int state;

    public CouponAdapter(@Nullable List<MyCouponBean.CouponsBean> data, int state) {
        super(R.layout.item_coupon, data);
        this.state = state;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCouponBean.CouponsBean item) {

        // Each branch sets the value text and whether the spend threshold is shown. 满减 and 包邮
        // coupons always show "满…可用". A 试用 coupon shows its number of days and hides the limit.
        if ("满减券".equals(item.getBenefit_type())) {
            helper.setText(R.id.custom_money, "￥" + PriceUtil.getIntPrice(item.getBenefit_detail().getAmount()));
            helper.setText(R.id.tv_used_limit, "满" + PriceUtil.getIntPrice(item.getBenefit_detail().getThrottle()) + "可用");
            helper.setGone(R.id.tv_used_limit, true);

        } else if ("折扣券".equals(item.getBenefit_type())) {
            helper.setText(R.id.custom_money, PriceUtil.getDiscount(item.getBenefit_detail().getPercentage()));
            // A discount coupon with a threshold of 0 has no spend limit, so the line is hidden.
            // The text is still set below but stays out of view.
            if (item.getBenefit_detail().getThrottle() == 0) helper.setGone(R.id.tv_used_limit, false);
            else helper.setGone(R.id.tv_used_limit, true);
            helper.setText(R.id.tv_used_limit, "满" + PriceUtil.getIntPrice(item.getBenefit_detail().getThrottle()) + "可用");

        } else if ("包邮券".equals(item.getBenefit_type())) {
            helper.setText(R.id.custom_money, "包邮");
            helper.setText(R.id.tv_used_limit, "满" + PriceUtil.getIntPrice(item.getBenefit_detail().getThrottle()) + "可用");
            helper.setGone(R.id.tv_used_limit, true);

        } else if ("试用券".equals(item.getBenefit_type())) {
            helper.setText(R.id.custom_money, item.getBenefit_detail().getDays() + "天");
            helper.setGone(R.id.tv_used_limit, false);
        }
        helper.setText(R.id.tv_title, item.getBenefit_type());
        helper.setText(R.id.tv_content, item.getTitle());
        // substring(0, 10) keeps the first ten characters, the yyyy-MM-dd part of each timestamp.
        // Both start and end must therefore be non-null and at least ten characters long.
        helper.setText(R.id.tv_date, item.getStart().substring(0, 10) + " —— " + item.getEnd().substring(0, 10));

        // Colours and the button are applied after the text so that each bind restyles the
        // recycled row for this adapter's state.
        viewColor(helper);
    }

    /**
     * The colour strings are parsed at each bind. "#fff4667e" and "#ff323332" are in ARGB form
     * with full alpha, and "#666666" is plain RGB.
     */
    private void viewColor(BaseViewHolder helper) {
        if (state == CouponFragment.STATE_VALID) {
            helper.setTextColor(R.id.custom_money, Color.parseColor("#fff4667e"));
            helper.setTextColor(R.id.tv_title, Color.parseColor("#ff323332"));
            helper.setTextColor(R.id.tv_content, Color.parseColor("#ff323332"));
            helper.setText(R.id.tv_to_use, "去使用");
            helper.setBackgroundRes(R.id.tv_to_use, R.drawable.button_cicle_shape);
            // The click listener is registered only in the valid state, so used or expired buttons
            // produce no child click.
            helper.addOnClickListener(R.id.tv_to_use);
        } else {
            helper.setTextColor(R.id.custom_money, Color.parseColor("#666666"));
            helper.setTextColor(R.id.tv_title, Color.parseColor("#666666"));
            helper.setTextColor(R.id.tv_content, Color.parseColor("#666666"));
            if (state == CouponFragment.STATE_USED) {
                helper.setText(R.id.tv_to_use, "已使用");
            } else {
                helper.setText(R.id.tv_to_use, "已过期");
            }
            // The background is swapped to transparent, since the row may have carried the valid
            // button shape before.
            helper.setBackgroundRes(R.id.tv_to_use, R.color.transparent);
        }
    }
}
