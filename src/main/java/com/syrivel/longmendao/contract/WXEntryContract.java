/*
 * WeChat login contract. The Presenter's loginByWeixin takes only a code, while the Model's
 * version also takes an app_id, so the presenter must supply that id itself. getAccountInfo
 * returns an AccountInfoBean, which has its own View callback.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.bean.SignUpBean;

import io.reactivex.Flowable;

/**
 * 微信登录contract
 */
public interface WXEntryContract {
    interface View extends BaseView {
        void onLoginSuccess(SignUpBean bean);

        void getAccountInfoSuccess(AccountInfoBean bean);
    }

    interface Presenter {
        void loginByWeixin(String code);

        void getAccountInfo();
    }

    interface Model {
        Flowable<SignUpBean> loginByWeixin(String app_id, String code);

        Flowable<AccountInfoBean> getAccountInfo();
    }
}
