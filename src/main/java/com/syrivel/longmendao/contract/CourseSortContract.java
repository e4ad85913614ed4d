/*
 * Placeholder contract: View extends BaseView, and Presenter and Model declare no methods.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

/**
 * 课程分类列表的Contract
 */
public interface CourseSortContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
    }
}
