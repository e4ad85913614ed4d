/*
 * Contract for the book category screen. Only the View declares a callback, taking a
 * BaseObjectBean wrapping a LoginBean; Presenter and Model are empty.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;

/**
 * 图书分类的Contract
 */
public interface CategoriesOfBooksContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<LoginBean> data);
    }

    interface Presenter {
    }

    interface Model {
    }
}
