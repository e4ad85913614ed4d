package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyCouponBean;
import com.syrivel.longmendao.contract.CouponOutOfDateFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class CouponOutOfDateFragmentModel implements CouponOutOfDateFragmentContract.Model {
    /**
     * The status string selects which coupons to list; page and size pass through unchanged.
     */
    @Override
    public Flowable<MyCouponBean> getCoupons(String status, int page, int size) {
        return RetrofitClient.getInstance().getApi(true, null).getCoupons(status, page, size);
    }
}
