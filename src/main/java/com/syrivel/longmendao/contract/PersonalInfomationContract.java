/*
 * Wires a personal information screen in MVP form: the presenter can list babies, delete one by
 * string id or upload an avatar as an OkHttp multipart part, and each model call returns an RxJava
 * Flowable. The view has getBabiesSuccess for a BabyBean and onDelBabySuccess for the delete
 * result, alongside a general onSuccess taking an Object.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.BabyBean;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface PersonalInfomationContract {

    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(Throwable throwable);
        void onSuccess(Object bean);
        void getBabiesSuccess(BabyBean bean);
        void onDelBabySuccess(Object bean);
    }

    interface Presenter {
        void getBabies();
        void delBaby(String id);
        void putAvatar(MultipartBody.Part file);
    }

    interface Model {
        Flowable<BabyBean> getBabies();
        Flowable<Object> delBaby(String id);
        Flowable<Object> putAvatar(MultipartBody.Part part);
    }
}
