/*
 * Fetches a paged lecture list of the chosen type through the model for the attached view.
 * onSuccess or onError is followed by hideLoading, and showLoading comes first.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MyWantToStudyCourseFragmentContract;
import com.syrivel.longmendao.model.MyWantToStudyCourseFragmentModel;
import com.syrivel.longmendao.net.RxScheduler;

public class MyWantToStudyCourseFragmentPresenter extends BasePresenter<MyWantToStudyCourseFragmentContract.View>
                                    implements MyWantToStudyCourseFragmentContract.Presenter {

    private MyWantToStudyCourseFragmentContract.Model model=new MyWantToStudyCourseFragmentModel();

    @Override
    public void getMyLecture(String type, int count, int page) {
        // If no view is attached, the method does nothing, so no loading state is left open.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getMyLecture(type,count,page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean->{
                    mView.onSuccess(bean);
                    mView.hideLoading();
                },e->{
                    mView.onError(e);
                    mView.hideLoading();
                });
    }
}
