/*
 * Serves the personal center. The View takes an AccountInfoBean, and separately the MyNumData that
 * Presenter.getMyNumData obtains via Model.getMyNumData. No method here fetches the account info
 * itself.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.bean.MyNumData;

import io.reactivex.Flowable;

/**
 * 个人中心Contract
 */
public interface MyFragmentContract {
    interface View extends BaseView {
        void onSuccess(AccountInfoBean accountInfoBean);

        void onGetMyNumData(MyNumData myNumData);
    }

    interface Presenter {
        void getMyNumData();
    }

    interface Model {
        Flowable<MyNumData> getMyNumData();
    }
}
