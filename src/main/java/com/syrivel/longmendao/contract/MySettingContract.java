/*
 * Logs the user out. Presenter.logout corresponds to Model.logout, whose untyped result fits
 * View.onSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

import io.reactivex.Flowable;

/**
 * 设置Contract
 */
public interface MySettingContract {

    interface View extends BaseView {
        void onSuccess(Object obj);
    }

    interface Presenter {
        void logout();
    }

    interface Model {
        Flowable<Object> logout();
    }
}
