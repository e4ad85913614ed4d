/*
 * Fetches message counts. Presenter.getMessageNum maps onto Model.getMessageNum, and the
 * MessageNumBean that call emits suits View.onSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.MessageNumBean;

import io.reactivex.Flowable;

/**
 * 消息中心Contract
 */
public interface MessageCenterContract {

    interface View extends BaseView {
        void onSuccess(MessageNumBean bean);
    }

    interface Presenter {
        void getMessageNum();
    }

    interface Model {
        Flowable<MessageNumBean> getMessageNum();
    }
}
