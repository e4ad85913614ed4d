/*
 * Adds a baby record by sending an OkHttp RequestBody through the presenter to the model, whose
 * Flowable yields a BabyBean. The model also offers updateBaby by id returning a single
 * BabiesBean, and the view overloads onSuccess for both types.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BabyBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface UpdateCompleteDataContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onSuccess(BabyBean bean);

        void onSuccess(BabyBean.BabiesBean bean);
    }

    interface Presenter {
        void addBabies(RequestBody body);
    }

    interface Model {
        Flowable<BabyBean> addBabies(RequestBody body);

        Flowable<BabyBean.BabiesBean> updateBaby(String id, RequestBody body);
    }
}
