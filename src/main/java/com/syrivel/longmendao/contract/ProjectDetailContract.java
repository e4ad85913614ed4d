/*
 * Fetches one subject's details by string id: the presenter's getSubjectDetail mirrors the model
 * call, whose Flowable yields a SubjectDetailBean that the view takes through onSuccess, with a
 * Throwable going to onError.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.SubjectDetailBean;

import io.reactivex.Flowable;

public interface ProjectDetailContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onSuccess(SubjectDetailBean bean);
    }

    interface Presenter {
        void getSubjectDetail(String id);
    }

    interface Model {
        Flowable<SubjectDetailBean> getSubjectDetail(String id);
    }
}
