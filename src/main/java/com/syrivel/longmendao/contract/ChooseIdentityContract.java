/*
 * Identity update contract. Presenter.updateAccountInfo takes nickname, gender and detail; the
 * matching Model call returns an untyped Flowable<Object>, and the View's onSuccess takes an
 * Object.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

import io.reactivex.Flowable;

/**
 * 选择身份的Contract
 */
public interface ChooseIdentityContract {
    interface View extends BaseView {
        void onSuccess(Object o);
    }

    interface Presenter {
        void updateAccountInfo(String nickname, String gender, String detail);
    }

    interface Model {
        Flowable<Object> updateAccountInfo(String nickname, String gender, String detail);
    }
}
