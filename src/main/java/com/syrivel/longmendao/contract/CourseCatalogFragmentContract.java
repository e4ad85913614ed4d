/*
 * Empty contract: the View inherits only BaseView, and Presenter and Model have no methods.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

/**
 * 课程目录的Contract
 */
public interface CourseCatalogFragmentContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
    }
}
