package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

import io.reactivex.Flowable;

/**
 * 选择身份的Contract
 */
public interface ChooseIdentityContract {
    interface View extends BaseView {
        void onSuccess(Object o);
    }

    interface Presenter {
        void updateAccountInfo(String identity, String realName, String idCardNo);
    }

    interface Model {
        Flowable<Object> updateAccountInfo(String avatar, String name, String gender);
    }
}
