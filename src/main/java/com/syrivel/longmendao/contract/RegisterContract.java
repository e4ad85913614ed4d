/*
 * Describes the MVP layers for phone sign-up. Each request the presenter makes has a model
 * counterpart returning a Flowable, and each result bean has its own view callback:
 * RequestCodePreBean goes with onSuccess, RequestCodeByKeyBean with getRequestCodeByKeySuccess,
 * and SignUpBean with signUpSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;
import com.syrivel.longmendao.bean.SignUpBean;

import io.reactivex.Flowable;

public interface RegisterContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onSuccess(RequestCodePreBean bean);

        void getRequestCodeByKeySuccess(RequestCodeByKeyBean bean);

        void signUpSuccess(SignUpBean bean);

    }

    interface Presenter {
        /**
         * checkPhone is the only presenter member that returns a value, and the model has no
         * matching method for it.
         */
        boolean checkPhone(String phone);

        /**
         * Sign-up runs in order: fetch a key, request a code for the phone with that key, then
         * sign up with the service that request returns.
         */
        void getRequestCode();

        void getRequestCodeByKey(String key, String zone, String phone, String type);

        /**
         * referralCode is the one sign-up argument besides the code-request fields, the code
         * itself and the password.
         */
        void signUp(String service, String zone, String phone, String code, String password, String referralCode);

    }

    interface Model {
        Flowable<RequestCodePreBean> getRequestCode();

        Flowable<RequestCodeByKeyBean> getRequestCodeByKey(String key, String zone, String phone, String type);

        Flowable<SignUpBean> signUp(String service, String zone, String phone, String code, String password, String referralCode);

    }
}
