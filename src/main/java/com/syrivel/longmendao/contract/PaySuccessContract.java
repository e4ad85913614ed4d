/*
 * Declares the view callbacks for a payment-success screen: show and hide loading, report a
 * Throwable, and accept a BaseObjectBean wrapping a LoginBean on success.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;

public interface PaySuccessContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onSuccess(BaseObjectBean<LoginBean> loginBean);
    }

    interface Presenter {
    }

    interface Model {
    }
}
