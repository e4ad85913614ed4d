package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyCouponBean;
import com.syrivel.longmendao.contract.CouponUsedFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class CouponUsedFragmentModel implements CouponUsedFragmentContract.Model {
    /**
     * Same call as the other coupon models; only the status passed in differs.
     */
    @Override
    public Flowable<MyCouponBean> getCoupons(String status, int page, int size) {
        return RetrofitClient.getInstance().getApi(true, null).getCoupons(status, page, size);
    }
}
