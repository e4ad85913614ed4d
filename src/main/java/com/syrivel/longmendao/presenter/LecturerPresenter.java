/*
 * Loads a teacher's profile and lectures, and subscribes or unsubscribes the user to that teacher,
 * through LecturerModel. Profile loading uses the general loading indicator and subscribe uses a
 * separate subscription indicator. Lecture paging and unsubscribe show no indicator. Each call
 * reports to its own view callback.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.LecturerContract;
import com.syrivel.longmendao.model.LecturerModel;
import com.syrivel.longmendao.net.RxScheduler;

public class LecturerPresenter extends BasePresenter<LecturerContract.View> implements LecturerContract.Presenter {

    private LecturerContract.Model model = new LecturerModel();

    @Override
    public void getTeacherLecture(String teacherId, int num, int page) {
        if (!isViewAttached())
            return;
        model.getTeacherLecture(teacherId, num, page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(lectureRelatedProductBeans ->
                        mView.onSuccess(lectureRelatedProductBeans), throwable -> mView.onError(throwable));
    }

    public void getTeacher(String teacherId) {
        mView.showLoading();
        model.getTeacher(teacherId).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(teacherInfoBean -> {
                    mView.onGetTeacherSuccess(teacherInfoBean);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }

    @Override
    public void subscriptionTeacher(String teacherId) {
        if (!isViewAttached())
            return;
        // Loading is shown and hidden through showSubscriptionLoading and hideSubscriptionLoading
        // rather than the page-wide pair.
        mView.showSubscriptionLoading();
        model.subscriptionTeacher(teacherId).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(o -> {
                    mView.onSubscriptionSuccess(o);
                    mView.hideSubscriptionLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideSubscriptionLoading();
                });
    }

    @Override
    public void unSubscriptionTeacher(String teacherId) {
        // Has no guard and no loading indicator; mView must be attached when this is called.
        model.unSubscriptionTeacher(teacherId).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(o -> {
                    mView.onUnSubscriptionSuccess(o);
                }, throwable -> {
                    if (throwable.getMessage() != null && throwable.getMessage().startsWith("HTTP 204")) {
                        // An "HTTP 204" failure counts as success but passes null, so
                        // onUnSubscriptionSuccess must accept a null argument.
                        mView.onUnSubscriptionSuccess(null);
                    } else {
                        mView.onError(throwable);
                    }
                });


    }
}
