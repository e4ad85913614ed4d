/*
 * Reads and edits account details: getAccountInfo yields an AccountInfoBean that fits the view's
 * getAccountInfoSuccess, while updateAccountInfo sends three strings and its model call returns an
 * untyped Flowable that fits onSuccess(Object).
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.AccountInfoBean;

import io.reactivex.Flowable;

public interface UpdateChooseIdentityContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onSuccess(Object content);

        void getAccountInfoSuccess(AccountInfoBean bean);
    }

    interface Presenter {
        void updateAccountInfo(String nickname, String gender, String detail);

        /**
         * Takes no arguments, so which account is read is not chosen here.
         */
        void getAccountInfo();
    }

    interface Model {
        /**
         * Arguments keep the order of Presenter.updateAccountInfo: nickname, gender, detail.
         */
        Flowable<Object> updateAccountInfo(String nickname, String gender, String detail);

        Flowable<AccountInfoBean> getAccountInfo();
    }
}
