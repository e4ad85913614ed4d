/*
 * Pages through replies. Presenter.getMyReplies forwards num and page to Model.getMyReplies, and
 * each MyRepliesBean page it emits suits View.onSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.MyRepliesBean;

import io.reactivex.Flowable;

/**
 * 我回复过的动态的Contract
 */
public interface MyReplyFragmentContract {

    interface View extends BaseView {
        void onSuccess(MyRepliesBean bean);
    }

    interface Presenter {
        void getMyReplies(int num, int page);
    }

    interface Model {
        Flowable<MyRepliesBean> getMyReplies(int num, int page);
    }
}
