/*
 * Task center contract. Only the Model declares a request, returning a Flowable of
 * MyReferralsCode; the View adds nothing to BaseView, and Presenter is empty.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.MyReferralsCode;

import io.reactivex.Flowable;

/**
 * 任务中心的Contract
 */
public interface DutyCenterContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
        Flowable<MyReferralsCode> getMyReferralsCode();
    }
}
