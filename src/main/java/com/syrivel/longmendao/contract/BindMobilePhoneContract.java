/*
 * Contract for the phone binding screen. Only the View declares a callback, taking a
 * BaseObjectBean wrapping a LoginBean; Presenter and Model are empty.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;

/**
 * 绑定手机号的Contract
 */
public interface BindMobilePhoneContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<LoginBean> bean);
    }

    interface Presenter {
    }

    interface Model {
    }
}
