/*
 * Handles new-user coupons for MainActivity by calling the Retrofit API directly, with no model.
 * getFreshmanCoupons fetches the new-user coupon data and passes it to showNewUserGif. getCoupons
 * sends one claim request for each CouponsBean in a list. Errors from the first call are dropped,
 * and claim errors are only logged.
 */
package com.syrivel.longmendao.presenter;

import android.util.Log;

import com.syrivel.longmendao.activity.MainActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.bean.MyCouponBean;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;
import com.syrivel.longmendao.util.ErrorUtil;

import java.util.List;

public class MainPresenter extends BasePresenter<MainActivity> {

    /**
     * 检查新用户活动
     */
    public void getFreshmanCoupons() {
        RetrofitClient.getInstance().getApi()
                .getFreshmanCoupons()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<MyCouponBean>bindAutoDispose())
                .subscribe(couponsBean -> mView.showNewUserGif(couponsBean),
                        throwable -> {}
                );
    }

    /**
     * 获取优惠券，先携带优惠券号码请求优惠券
     */
    public void getCoupons(List<MyCouponBean.CouponsBean> coupons){
        // Requests are started one per coupon without waiting for earlier ones, and an empty list
        // sends nothing. Each success calls takeFreshmanCouponsSuccess again, so three coupons can
        // trigger it three times.
        for (MyCouponBean.CouponsBean coupon : coupons) {
            RetrofitClient.getInstance().getApi()
                    .getCoupons(coupon.getCoupon_id())
                    .compose(RxScheduler.Flo_io_main())
                    .as(mView.<Object>bindAutoDispose())
                    .subscribe(
                            o -> {
                                mView.takeFreshmanCouponsSuccess();
                                Log.i("MainPresenter", "getCoupons: "+o);
                            },
                            throwable -> Log.i("MainPresenter", "getCoupons: "+ErrorUtil.getErrorMsg(throwable))
                    );
        }

    }


}
