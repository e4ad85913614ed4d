/*
 * Logs in by phone and password. Presenter.login maps onto Model.login, whose LoginBean suits
 * onSuccess, and getAccountInfo yields an AccountInfoBean for getAccountInfoSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.bean.LoginBean;

import io.reactivex.Flowable;

/**
 * 手机号登录contract
 */
public interface LoginContract {
    interface View extends BaseView {
        void onSuccess(LoginBean loginBean);

        void getAccountInfoSuccess(AccountInfoBean bean);
    }

    interface Presenter {
        /**
         * Has no Model counterpart, so it is decided in the presenter. Its boolean result lets the
         * caller check the number before calling login.
         */
        boolean checkPhone(String phone);

        /**
         * Matches Model.login argument for argument (zone, phone, password).
         */
        void login(String zone, String phone, String password);

        void getAccountInfo();
    }

    interface Model {
        Flowable<LoginBean> login(String zone, String phone, String password);

        Flowable<AccountInfoBean> getAccountInfo();
    }
}
