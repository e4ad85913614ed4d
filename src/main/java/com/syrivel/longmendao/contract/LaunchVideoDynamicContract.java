/*
 * Declares only a View callback that takes a LoginBean wrapped in BaseObjectBean. The Presenter
 * and Model interfaces have no methods.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;

/**
 * 发布视频动态Contract
 */
public interface LaunchVideoDynamicContract {

    interface View extends BaseView {
        void onSuccess(BaseObjectBean<LoginBean> loginBean);
    }

    interface Presenter {

    }

    interface Model {

    }
}
