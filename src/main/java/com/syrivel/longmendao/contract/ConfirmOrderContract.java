/*
 * Empty contract: View only extends BaseView, and Presenter and Model declare nothing.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

/**
 * 确认订单的Contract
 */
public interface ConfirmOrderContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
    }
}
