/*
 * Fetches coupon counts for MyCouponActivity straight from the Retrofit API and hands the result
 * or error to the view, with no loading calls or attachment check.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.MyCouponActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class MyCouponPresenter extends BasePresenter<MyCouponActivity> {
    public void getCouponsCount() {
        RetrofitClient.getInstance().getApi()
                .getCouponCount()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(couponCountBeans -> mView.onSuccess(couponCountBeans),
                        throwable -> mView.onError(throwable)
                );
    }
}
