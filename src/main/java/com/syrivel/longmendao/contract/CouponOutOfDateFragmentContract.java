/*
 * Contract for expired coupons. getCoupons takes a state string, a page size num and a page
 * number; the Model returns a Flowable of MyCouponBean, which the View's onSuccess receives.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.MyCouponBean;

import io.reactivex.Flowable;

/**
 * 已过期优惠券的Contract
 */
public interface CouponOutOfDateFragmentContract {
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
