/*
 * Contract for adding babies from a caller-built OkHttp RequestBody. Presenter.addBabies and
 * Model.addBabies both take that body, and the Model returns a Flowable of BabyBean for the View's
 * onSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BabyBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * 完善资料（添加宝宝）的Contract
 */
public interface CompleteDataContract {
    interface View extends BaseView {
        void onSuccess(BabyBean babyInfoBean);
    }

    interface Presenter {
        void addBabies(RequestBody body);
    }

    interface Model {
        Flowable<BabyBean> addBabies(RequestBody babies);
    }
}
