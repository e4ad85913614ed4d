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

    /**
     * Changing and binding a phone both need a key from getRequestKey and a code from
     * getRequestCodeByKey first.
     */
    interface Presenter {
        void getRequestKey();

        void changePhone(String code, String phone, String key, String type);

        void getRequestCodeByKey(String key, String phone, String code, String type);

        void getAccountInfo();

        void bindPhone(String key, String phone, String password, String invitation, String code);
    }

    interface Model {
        Flowable<RequestCodePreBean> getRequestKey();

        Flowable<RequestCodeByKeyBean> getRequestCodeByKey(String key, String phone, String code, String type);

        Flowable<Object> changePhone(String code, String phone, String key, String type);

        Flowable<AccountInfoBean> getAccountInfo();

        /**
         * Besides the presenter's arguments this takes type and accountId, so whoever calls it
         * must supply those two values.
         */
        Flowable<SignUpBean> bindPhone(String key, String phone, String password, String invitation, String code, String type, String accountId);
    }
}
