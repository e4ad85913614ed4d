/*
 * Handles phone verification, phone change and phone binding. As in sign-up, a key from
 * getRequestKey is used to request a code through getRequestCodeByKey, and the two beans come back
 * through onGetKeySuccess and onGetCodeSuccess. changePhone yields an untyped result,
 * getAccountInfo an AccountInfoBean for getAccountInfoSuccess, and bindPhone a SignUpBean for
 * onBindSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;
import com.syrivel.longmendao.bean.SignUpBean;

import io.reactivex.Flowable;

public interface VerifyMobilePhoneContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onGetKeySuccess(RequestCodePreBean bean);

        void onGetCodeSuccess(RequestCodeByKeyBean bean);

        void onSuccess(Object content);

        void getAccountInfoSuccess(AccountInfoBean bean);

        void onBindSuccess(SignUpBean bean);
    }

    interface Presenter {
        void getRequestKey();

        /**
         * Arguments run service, code, phone, zone here but service, zone, phone, code in the
         * model, so they must be reordered when passed down.
         */
        void changePhone(String service, String code, String phone, String zone);

        void getRequestCodeByKey(String key, String zone, String phone, String type);

        void getAccountInfo();

        void bindPhone(String openId, String service, String zone, String phone, String code);
    }

    interface Model {
        Flowable<RequestCodePreBean> getRequestKey();

        Flowable<RequestCodeByKeyBean> getRequestCodeByKey(String key, String zone, String phone, String type);

        Flowable<Object> changePhone(String service, String zone, String phone, String code);

        Flowable<AccountInfoBean> getAccountInfo();

        /**
         * Besides the presenter's arguments this takes socialPlatform and appId, so whoever calls
         * it must supply those two values.
         */
        Flowable<SignUpBean> bindPhone(String socialPlatform, String appId, String uid, String service, String zone, String phone, String code);
    }
}
