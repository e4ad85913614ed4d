/*
 * Backs a lecturer page. It lists the lecturer's related products page by page, loads the teacher
 * profile, and subscribes or unsubscribes. Each Model call returns a Flowable whose value type
 * matches one View callback.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.LectureCategoryDetailBean;
import com.syrivel.longmendao.bean.LectureRelatedProductBean;
import com.syrivel.longmendao.bean.SubcriptionBean;

import io.reactivex.Flowable;

/**
 * 讲师Contract
 */
public interface LecturerContract {

    interface View extends BaseView {
        void onSuccess(LectureRelatedProductBean bean);

        void onGetTeacherSuccess(LectureCategoryDetailBean.LecturesBean.TeacherBean teacherBean);

        void onSubscriptionSuccess(SubcriptionBean result);

        void onUnSubscriptionSuccess(Object result);

        void showSubscriptionLoading();

        void hideSubscriptionLoading();
    }

    interface Presenter {
        /**
         * Both num and page go straight through to Model.getTeacherLecture. That call returns a
         * LectureRelatedProductBean, which fits View.onSuccess.
         */
        void getTeacherLecture(String teacherId, int num, int page);

        void subscriptionTeacher(String teacherId);

        void unSubscriptionTeacher(String teacherId);

    }

    interface Model {
        Flowable<LectureRelatedProductBean> getTeacherLecture(String teacherId, int num, int page);

        /**
         * No Presenter method here matches it. Its TeacherBean result fits
         * View.onGetTeacherSuccess.
         */
        Flowable<LectureCategoryDetailBean.LecturesBean.TeacherBean> getTeacher(String teacherId);


        Flowable<SubcriptionBean> subscriptionTeacher(String teacherId);

        /**
         * Unsubscribing yields an untyped Object, unlike the SubcriptionBean from subscribing.
         * This matches onUnSubscriptionSuccess(Object).
         */
        Flowable<Object> unSubscriptionTeacher(String teacherId);
    }
}
