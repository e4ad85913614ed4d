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

        void getAccountInfoSuccess(AccountInfoBean nickName);
    }

    interface Presenter {

        void getAccountInfo();

        /**
         * Takes topic and val along with nickName, matching Model.updateAccountInfo. The untyped
         * result reaches onSuccess.
         */
        void updateAccountInfo(String topic, String val, String nickName);
    }

    interface Model {
        Flowable<Object> updateAccountInfo(String topic, String val, String nickName);

        Flowable<AccountInfoBean> getAccountInfo();
    }
}
