/*
 * Shows each coupon in an item_newer_gift row with its benefit type, a headline amount, a
 * minimum-spend line and its validity window. How the amount and throttle views are filled depends
 * on which of four benefit-type strings the coupon carries.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MyCouponBean;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

public class NewUserGiftAdapter extends BaseQuickAdapter<MyCouponBean.CouponsBean, BaseViewHolder> {
    public NewUserGiftAdapter(@Nullable List<MyCouponBean.CouponsBean> data) {
        super(R.layout.item_newer_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponBean.CouponsBean item) {
        helper.setText(R.id.gift_type, item.getBenefit_type());
        // The first type shows a whole-number cash amount and the threshold. The second shows
        // PriceUtil.getDiscount of the percentage and hides the threshold when it is 0. The third
        // blanks the amount and keeps the threshold. The fourth shows a day count and hides the
        // threshold. Any other type leaves both views as they were.
        if ("满减券".equals(item.getBenefit_type())) {
            helper.setText(R.id.amount, "￥" + PriceUtil.getIntPrice(item.getBenefit_detail().getAmount()));
            helper.setText(R.id.throttle, "满" + PriceUtil.getIntPrice(item.getBenefit_detail().getThrottle()) + "可用");
            helper.setGone(R.id.throttle, true);
        } else if ("折扣券".equals(item.getBenefit_type())) {
            helper.setText(R.id.amount, PriceUtil.getDiscount(item.getBenefit_detail().getPercentage()));
            helper.setText(R.id.throttle, "满" + PriceUtil.getIntPrice(item.getBenefit_detail().getThrottle()) + "可用");
            if (item.getBenefit_detail().getThrottle() == 0) {
                helper.setGone(R.id.throttle, false);
            } else {
                helper.setGone(R.id.throttle, true);
            }
        } else if ("包邮券".equals(item.getBenefit_type())) {
            helper.setText(R.id.amount, "");
            helper.setText(R.id.throttle, "满" + PriceUtil.getIntPrice(item.getBenefit_detail().getThrottle()) + "可用");
            helper.setGone(R.id.throttle, true);
        } else if ("试用券".equals(item.getBenefit_type())) {
            helper.setText(R.id.amount, item.getBenefit_detail().getDays() + "天");
            helper.setGone(R.id.throttle, false);
        }
        // substring(0, 10) keeps the first ten characters of each timestamp, the date part, so
        // start and end must each be at least ten characters long.
        helper.setText(R.id.time, item.getStart().substring(0, 10) + " —— " + item.getEnd().substring(0, 10));
    }
}
