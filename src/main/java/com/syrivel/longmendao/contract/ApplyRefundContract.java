/*
 * Placeholder contract whose View, Presenter and Model declare no methods of their own.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

/**
 * 申请退款的Contract
 */
public interface ApplyRefundContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
    }
}
