/*
 * Empty contract: View just extends BaseView, while Presenter and Model stay empty.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

/**
 * 评价订单的Contract
 */
public interface AppraiseContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
    }
}
