/*
 * Placeholder contract: the View, Presenter and Model interfaces declare no methods.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

/**
 * 兑换金币的Contract
 */
public interface ExchangeGoldCoinContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
    }
}
