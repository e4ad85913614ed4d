/*
 * Declares a View that gets a MyFavoritesBookBean through onSuccess. The Presenter and Model
 * interfaces declare no methods.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.MyFavoritesBookBean;

/**
 * 我收藏的书籍Contract
 */
public interface MyCollectionBookFragmentContract {

    interface View extends BaseView {
        void onSuccess(MyFavoritesBookBean bean);
    }

    interface Presenter {
    }

    interface Model {
    }
}
