/*
 * Empty contract: the View adds nothing to BaseView, and Presenter and Model are bare.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

/**
 * 售后的Contract
 */
public interface AfterMarketContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
    }
}
