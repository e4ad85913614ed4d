/*
 * Empty contract: no role declares any method beyond what BaseView gives the View.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

/**
 * 动态详情的Contract
 */
public interface DynamicDetailContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
    }
}
