/*
 * Declares an MVP view for an order detail screen, with show and hide loading, an error callback
 * taking a Throwable, and success delivering a LoginBean wrapped in BaseObjectBean.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;

public interface OrderDetailContract {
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
