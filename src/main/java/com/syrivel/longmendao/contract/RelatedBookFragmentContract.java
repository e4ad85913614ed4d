/*
 * Loads products related to a lecture one page at a time: the presenter hands the lecture id, num
 * and page to the model, whose Flowable yields a LectureRelatedProductBean for the view's
 * onSuccess, while onError takes a Throwable.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.LectureRelatedProductBean;

import io.reactivex.Flowable;

public interface RelatedBookFragmentContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onSuccess(LectureRelatedProductBean bean);
    }

    interface Presenter {
        /**
         * Paged lookup of products related to the given lecture; num and page match
         * Model.getRelatedLecture.
         */
        void getRelatedLecture(String lectureId, int num, int page);
    }

    interface Model {
        Flowable<LectureRelatedProductBean> getRelatedLecture(String lectureId, int num, int page);
    }
}
