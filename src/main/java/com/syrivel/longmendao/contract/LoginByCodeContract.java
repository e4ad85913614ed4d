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
         * The result arrives in onGetKeySuccess. The code request and the SMS login both take a
         * key argument.
         */
        void getRequestKey();

        /**
         * Returns a boolean, unlike the int-returning checks in the feedback and password
         * contracts.
         */
        boolean checkPhone(String phone);

        void getRequestCodeByKey(String phone, String key, String verifyCode, String splitLogin);

        void loginBySMS(String phone, String key, String verifyCode, String splitLogin);
    }

    interface Model {
        Flowable<RequestCodePreBean> getRequestKey();

        Flowable<RequestCodeByKeyBean> getRequestCodeByKey(String phone, String key, String verifyCode, String splitLogin);

        Flowable<LoginBean> loginBySMS(String phone, String key, String verifyCode, String splitLogin);
    }
}
