package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.MyFollowersBean;

import io.reactivex.Flowable;

/**
 * 我的粉丝Contract
 */
public interface MyFansFragmentContract {

    interface View extends BaseView {
        void onSuccess(MyFollowersBean bean);

        void onBtnSuccess(String message, int requestId);
    }

    interface Presenter {
        /**
         * Named getFans here but getFollowers on the Model. Both take num and page.
         */
        void getFans(int num, int page);
    }

    interface Model {
        Flowable<MyFollowersBean> getFollowers(int num, int page);
    }
}
