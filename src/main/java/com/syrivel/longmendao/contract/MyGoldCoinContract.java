/*
 * Only the View has a method, onSuccess with a BaseObjectBean of LoginBean. The Presenter and
 * Model interfaces declare nothing.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;

/**
 * 我的金币的Contract
 */
public interface MyGoldCoinContract {

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<LoginBean> loginBean);
    }

    interface Presenter {
    }

    interface Model {
    }
}
