/*
 * Renders the coupon choices for an order in item_delivery rows, where a null item stands for
 * using no coupon and gets a black label with an empty validity line. A real coupon shows its
 * title and its validity period, and its title turns gray unless the order amount given at
 * construction meets its threshold and the coupon is applicable.
 */
package com.syrivel.longmendao.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.OrderCouponsBean;

import java.util.List;

public class OrderCouponsAdapter extends BaseQuickAdapter<OrderCouponsBean.CouponsBean, BaseViewHolder> {

    private int amount;

    public OrderCouponsAdapter(@Nullable List<OrderCouponsBean.CouponsBean> data, int amount) {
        super(R.layout.item_delivery, data);
        this.amount = amount;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCouponsBean.CouponsBean item) {
        if (item == null) {
            helper.setText(R.id.name, "不使用优惠券");
            helper.setTextColor(R.id.name, Color.BLACK);
            helper.setText(R.id.throttle, "");
        } else {
            helper.setText(R.id.name, item.getCoupon().getTitle());
            helper.setText(R.id.throttle, item.getCoupon().getStart().replace("T", " ") + "至" + item.getCoupon().getEnd().replace("T", " "));
            // An amount exactly equal to the threshold counts as reaching it.
            if (amount >= item.getCoupon().getBenefit_detail().getThrottle() && item.isApplicable())
                helper.setTextColor(R.id.name, Color.BLACK);
            else
                helper.setTextColor(R.id.name, Color.GRAY);
        }
    }
}
