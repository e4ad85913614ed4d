/*
 * Reads and edits account profile data. getAccountInfo yields an AccountInfoBean for
 * getAccountInfoSuccess, and updateAccountInfo sends the nickname, gender and detail through the
 * Model.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.AccountInfoBean;

import io.reactivex.Flowable;

/**
 * 更改昵称Contract
 */
public interface NickNameContract {

    interface View extends BaseView {
        void onSuccess(Object obj);

        void getAccountInfoSuccess(AccountInfoBean bean);
    }

    interface Presenter {

        void getAccountInfo();

        /**
         * Takes gender and detail along with nickname, matching Model.updateAccountInfo. The untyped
         * result reaches onSuccess.
         */
        void updateAccountInfo(String nickname, String gender, String detail);
    }

    interface Model {
        /**
         * All three fields go in one call. Changing only the nickname therefore still requires
         * values for gender and detail.
         */
        Flowable<Object> updateAccountInfo(String nickname, String gender, String detail);

        Flowable<AccountInfoBean> getAccountInfo();
    }
}
