/*
 * Course category request chain. Presenter.getCategories takes no arguments, the Model returns a
 * Flowable of LectureCategoryBean, and the View's onSuccess receives that bean.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.LectureCategoryBean;

import io.reactivex.Flowable;

/**
 * 课程分类的Contract
 */
public interface CategoryContract {
    interface View extends BaseView {
        void onSuccess(LectureCategoryBean data);
    }

    interface Presenter {
        void getCategories();
    }

    interface Model {
        Flowable<LectureCategoryBean> getCategories();
    }
}
