/*
 * Contract for the certification screen. Only the View declares a callback, taking a
 * BaseObjectBean wrapping a LoginBean; Presenter and Model stay empty.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;

/**
 * 认证的Contract
 */
public interface CertificationContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<LoginBean> data);
    }

    interface Presenter {
    }

    interface Model {
    }
}
