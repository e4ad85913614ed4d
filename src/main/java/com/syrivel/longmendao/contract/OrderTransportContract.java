/*
 * Declares the view callbacks for an order transport screen: loading shown and hidden, a Throwable
 * on error, and a BaseObjectBean holding a LoginBean on success.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;

public interface OrderTransportContract {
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
