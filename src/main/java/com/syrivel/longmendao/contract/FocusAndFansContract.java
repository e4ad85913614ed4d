/*
 * Declares a View that gets a LoginBean wrapped in BaseObjectBean through onSuccess. Its Presenter
 * and Model interfaces declare no methods.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;

/**
 * 关注和粉丝Contract
 */
public interface FocusAndFansContract {

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<LoginBean> loginBean);
    }

    interface Presenter {
    }

    interface Model {
    }
}
