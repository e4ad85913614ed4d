package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyCouponBean;
import com.syrivel.longmendao.contract.CouponFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Lists coupons filtered by a state string, passing state, num and page to the API unchanged.
 */
public class CouponFragmentModel implements CouponFragmentContract.Model {
    @Override
    public Flowable<MyCouponBean> getCoupons(String state, int num, int page) {
        // Uses the no-argument getApi(), while most models here call getApi(true, null).
        return RetrofitClient.getInstance().getApi().getCoupons(state, num, page);
    }
}
