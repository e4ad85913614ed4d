/*
 * Contract for the bookstore page. Only the View declares a callback, which receives a
 * CreateOrderBean; Presenter and Model are empty.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.CreateOrderBean;

/**
 * 书店页的Contract
 */
public interface BookstroeFragmentContract {
    interface View extends BaseView {
        void onSuccess(CreateOrderBean createOrderBean);
    }

    interface Presenter {
    }

    interface Model {
    }
}
