/*
 * Lists and deletes addresses. Each presenter call maps to a Model Flowable. The list fits
 * onSuccess, and deletion goes to delSuccess, or to delError with the Throwable when it fails.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.AddressBean;

import io.reactivex.Flowable;

/**
 * 我的地址Contract
 */
public interface MyAddressContract {

    interface View extends BaseView {
        void onSuccess(AddressBean bean);

        void delSuccess(Object obj);

        void delError(Throwable t);

        void showDelDialog();
    }

    interface Presenter {
        void getAddress();

        void delAddress(String id);
    }

    interface Model {
        Flowable<AddressBean> getAddress();

        Flowable<Object> delAddress(String id);
    }
}
