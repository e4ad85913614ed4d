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
        boolean checkPhone(String phone);

        /**
         * Matches Model.login argument for argument, including recommend.
         */
        void login(String phone, String password, String recommend);

        /**
         * Account details come back through getAccountInfoSuccess, apart from onSuccess for the
         * login itself.
         */
        void getAccountInfo();
    }

    interface Model {
        Flowable<LoginBean> login(String phone, String password, String recommend);

        Flowable<AccountInfoBean> getAccountInfo();
    }
}
