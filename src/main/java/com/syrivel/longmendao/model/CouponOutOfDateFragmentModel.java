package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyCouponBean;
import com.syrivel.longmendao.contract.CouponOutOfDateFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class CouponOutOfDateFragmentModel implements CouponOutOfDateFragmentContract.Model {
    /**
     * The state string selects which coupons to list; num and page pass through unchanged.
     */
    @Override
    public Flowable<MyCouponBean> getCoupons(String state, int num, int page) {
        return RetrofitClient.getInstance().getApi(true, null).getCoupons(state, num, page);
    }
}
