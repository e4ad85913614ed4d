/*
 * Empty contract: View only inherits BaseView, and Presenter and Model declare nothing.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

/**
 * 账号与安全的Contract
 */
public interface AccounSecurityContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
    }
}
