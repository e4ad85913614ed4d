/*
 * Contract for the Alipay binding screen. Only the View declares a callback, taking a
 * BaseObjectBean that wraps a LoginBean; Presenter and Model are empty.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;

/**
 * 绑定支付宝的Contract
 */
public interface BindAlipayContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<LoginBean> bean);
    }

    interface Presenter {
    }

    interface Model {
    }
}
