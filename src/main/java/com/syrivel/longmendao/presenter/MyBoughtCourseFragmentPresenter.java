/*
 * Loads a page of the user's lectures for a given state through a MyBoughtCourseFragmentModel and
 * passes the bean or error to the view.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MyBoughtCourseFragmentContract;
import com.syrivel.longmendao.model.MyBoughtCourseFragmentModel;
import com.syrivel.longmendao.net.RxScheduler;

public class MyBoughtCourseFragmentPresenter
        extends BasePresenter<MyBoughtCourseFragmentContract.View>
        implements MyBoughtCourseFragmentContract.Presenter {
    /**
     * Built once with the presenter; getMyLecture is its only user.
     */
    private MyBoughtCourseFragmentContract.Model model =
            new MyBoughtCourseFragmentModel();
    @Override
    public void getMyLecture(String state, int num, int page) {
        // Skipped while detached. Otherwise loading is shown here and hidden on both outcomes;
        // state, num and page pass to the model unchanged.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getMyLecture(state, num, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(myLecturesBean ->{
                    // Success hands the bean over before loading is hidden, the same order as the
                    // error path.
                    mView.onSuccess(myLecturesBean);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }
}
