/*
 * Loads a lecture's road map and its comments through ClassIntroduceFragmentModel for the class
 * introduction view. Both calls return at once when no view is attached, and neither shows
 * loading, though both callbacks hide it. The comments call hands the requested count back with
 * the result.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.ClassIntroduceFragmentContract;
import com.syrivel.longmendao.model.ClassIntroduceFragmentModel;
import com.syrivel.longmendao.net.RxScheduler;

public class ClassIntroduceFragmentPresenter extends BasePresenter<ClassIntroduceFragmentContract.View> implements ClassIntroduceFragmentContract.Presenter {
    private ClassIntroduceFragmentContract.Model model;

    public ClassIntroduceFragmentPresenter() {
        model = new ClassIntroduceFragmentModel();
    }

    /**
     * The road map goes to the generic onSuccess, and hideLoading follows on either outcome.
     */
    @Override
    public void getLectureRoadMap(String lecture_id) {
        if (!isViewAttached()) {
            return;
        }
        model.getLectureRoadMap(lecture_id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.onSuccess(bean);
                    mView.hideLoading();
                },e -> {
                    mView.onError(e);
                    mView.hideLoading();
                });
    }

    /**
     * num is captured by the callback and passed to onGetCommentSuccess, so the view can tell by
     * the page size which list the comments belong to.
     */
    @Override
    public void getLectureComment(String lecture_id, int num, int page) {
        // Same attachment check as getLectureRoadMap, so nothing is requested while no view is
        // attached.
        if (!isViewAttached()) {
            return;
        }

        model.getLectureComment(lecture_id, num, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Loading is hidden before the comments are delivered together with the num
                    // that was requested.
                    mView.hideLoading();
                    mView.onGetCommentSuccess(bean,num);
                },e -> {
                    mView.onError(e);
                    mView.hideLoading();
                });

    }
}
