/*
 * Empty contract: no role here declares a method beyond BaseView.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

/**
 * 提现的Contract
 */
public interface CashOutContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
    }
}
