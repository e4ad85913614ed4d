/*
 * Declares a View that gets a MyCouponBean through onSuccess. The Presenter and Model interfaces
 * are empty.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.MyCouponBean;

/**
 * 我的优惠券Contract
 */
public interface MyCouponContract {

    interface View extends BaseView {
        void onSuccess(MyCouponBean bean);
    }

    interface Presenter {
    }

    interface Model {
    }
}
