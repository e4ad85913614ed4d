/*
 * Cancels a followed entry. The presenter takes an id and a list position, but Model.cancelFocus
 * takes only the id. The position can reach OnCancelFocusSuccess only through the presenter.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.MySubscriptionBean;

import io.reactivex.Flowable;

/**
 * 我订阅的Contract
 */
public interface MySubscriptionContract {

    interface View extends BaseView {
        void onSuccess(MySubscriptionBean subscriptionBean);
        void OnCancelFocusSuccess(int position);
    }

    interface Presenter {
        void cancelFocus(String id,int position);

    }

    interface Model {
        Flowable<Object> cancelFocus(String id);

    }
}
