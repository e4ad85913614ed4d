/*
 * Pages through the user's own posts and deletes them. getMyPost(num, page) and delMyDynamic(id)
 * pass straight to the Model, and their results suit onSuccess and onDelSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.MyDynamicBean;

import io.reactivex.Flowable;

/**
 * 我发表过的动态的Contract
 */
public interface MyPublicationFragmentContract {

    interface View extends BaseView {
        void onSuccess(MyDynamicBean bean);

        /**
         * Takes only an id string. No Presenter or Model method in this interface produces it.
         */
        void onFollowBtnSuccess(String id);

        void showToast(String message);

        void onDelSuccess(Object object);
    }

    interface Presenter {
        void getMyPost(int num, int page);

        void delMyDynamic(String id);
    }

    interface Model {
        Flowable<MyDynamicBean> getMyPost(int num, int page);

        Flowable<Object> delMyDynamic(String id);
    }
}
