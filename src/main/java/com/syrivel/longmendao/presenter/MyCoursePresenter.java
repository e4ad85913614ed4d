/*
 * Backs MyCourseFragment with three paged lectures lists, bought, studying and wanted, and with
 * deletion of a studying lecture, all through the Retrofit API directly. The three list methods
 * share a fixed page size of 10 and report through the same onSuccess, so the callback alone does
 * not say which list a bean belongs to. deleteStudy passes the caller's position back unchanged
 * through onDeleteSuccess.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.Fragment.MyCourseFragment;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class MyCoursePresenter extends BasePresenter<MyCourseFragment> {
    public void getBuyed(int pageNum) {
        // pageNum is passed as given, and no loading is shown or hidden; getStudy and getWant
        // follow the same pattern.
        RetrofitClient.getInstance().getApi()
                .getMyBuyedLecture(10, pageNum)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(myLecturesBean -> mView.onSuccess(myLecturesBean),
                        throwable -> mView.onError(throwable)
                );

    }

    public void getStudy(int pageNum) {
        RetrofitClient.getInstance().getApi()
                .getMyStudyLecture(10, pageNum)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(myLecturesBean -> mView.onSuccess(myLecturesBean),
                        throwable -> mView.onError(throwable)
                );
    }

    public void getWant(int pageNum) {
        RetrofitClient.getInstance().getApi()
                .getMyWantLecture(10, pageNum)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(myLecturesBean -> mView.onSuccess(myLecturesBean),
                        throwable -> mView.onError(throwable)
                );
    }

    public void deleteStudy(String lectureId, int position) {
        // Loading is hidden on success and on an HTTP 204 error. Any other error reaches onError
        // without hideLoading.
        mView.showLoading();
        RetrofitClient.getInstance().getApi()
                .deleteMyStudyLecture(lectureId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        o -> {
                            mView.onDeleteSuccess(position);
                            mView.hideLoading();
                        },
                        throwable -> {
                            //HTTP 204 arrives as an error but means the deletion succeeded
                            if (throwable.getMessage() != null && throwable.getMessage().startsWith("HTTP 204")) {
                                mView.onDeleteSuccess(position);
                                mView.hideLoading();
                            }else mView.onError(throwable);
                        }
                );
    }
}
