/*
 * Coupon list contract. getCoupons filters by a state string and pages with num items per page and
 * a page number. The Model returns a Flowable of MyCouponBean for the View's onSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.MyCouponBean;

import io.reactivex.Flowable;

/**
 * 优惠券列表的Contract
 */
public interface CouponFragmentContract {
    interface View extends BaseView {
        void onSuccess(MyCouponBean bean);
    }

    interface Presenter {
        void getCoupons(String state, int num, int page);
    }

    interface Model {
        Flowable<MyCouponBean> getCoupons(String state, int num, int page);
    }
}
