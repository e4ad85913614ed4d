/*
 * Drives a three-step SMS login. First a request key is fetched. Then a code is requested with
 * that key, zone, phone and type. Finally the user logs in with the returned service, zone, phone
 * and code. Each Model Flowable has its own View callback.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;

import io.reactivex.Flowable;

/**
 * 验证码登录contract
 */
public interface LoginByCodeContract {
    interface View extends BaseView {
        void onGetKeySuccess(RequestCodePreBean requestCodePreBean);

        void onSuccess(LoginBean loginBean);

        void onGetCodeSuccess(RequestCodeByKeyBean requestCodeByKeyBean);
    }

    interface Presenter {
        /**
         * The result arrives in onGetKeySuccess. The code request takes a key argument,
         * and the SMS login the service that request returns.
         */
        void getRequestKey();

        /**
         * A boolean check on the phone string alone. No Model method backs it, so the presenter
         * decides it locally.
         */
        boolean checkPhone(String phone);

        void getRequestCodeByKey(String key, String zone, String phone, String type);

        /**
         * The four strings are forwarded unchanged to Model.loginBySMS, whose LoginBean fits
         * View.onSuccess.
         */
        void loginBySMS(String service, String zone, String phone, String code);
    }

    interface Model {
        Flowable<RequestCodePreBean> getRequestKey();

        Flowable<RequestCodeByKeyBean> getRequestCodeByKey(String key, String zone, String phone, String type);

        Flowable<LoginBean> loginBySMS(String service, String zone, String phone, String code);
    }
}
