/*
 * Models password reset by phone in three requests: getRequestKey yields a RequestCodePreBean
 * matching onGetKeySuccess, getRequestCodeByKey takes that key with zone, phone and type and
 * yields a RequestCodeByKeyBean matching onGetCodeSuccess, and resetPsd returns an untyped Object
 * matching onSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;

import io.reactivex.Flowable;

public interface RetrievePasswordContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onSuccess(Object o);

        void onGetKeySuccess(RequestCodePreBean bean);

        void onGetCodeSuccess(RequestCodeByKeyBean bean);

    }

    interface Presenter {
        void getRequestKey();

        /**
         * resetPsd takes the same service, zone, phone and code as sign-up plus the new password,
         * but no referral code.
         */
        void resetPsd(String service, String zone, String phone, String code, String password);

        void getRequestCodeByKey(String key, String zone, String phone, String type);

    }

    interface Model {
        Flowable<RequestCodePreBean> getRequestKey();

        Flowable<Object> resetPsd(String service, String zone, String phone, String code, String password);

        Flowable<RequestCodeByKeyBean> getRequestCodeByKey(String key, String zone, String phone, String type);
    }
}
