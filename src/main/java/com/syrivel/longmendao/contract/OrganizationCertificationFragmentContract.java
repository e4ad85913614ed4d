/*
 * Sets out the view side of an organization certification fragment, which can show and hide
 * loading, take a Throwable through onError, and receive a BaseObjectBean of LoginBean through
 * onSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;

/**
 * @function: mvp接口类
 */
public interface OrganizationCertificationFragmentContract {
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
