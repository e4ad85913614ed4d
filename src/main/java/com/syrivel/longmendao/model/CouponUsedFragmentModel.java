package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyCouponBean;
import com.syrivel.longmendao.contract.CouponUsedFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class CouponUsedFragmentModel implements CouponUsedFragmentContract.Model {
    /**
     * Same call as the other coupon models; only the state passed in differs.
     */
    @Override
    public Flowable<MyCouponBean> getCoupons(String state, int num, int page) {
        return RetrofitClient.getInstance().getApi(true, null).getCoupons(state, num, page);
    }
}
