package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MyBoughtCourseFragmentContract;
import com.syrivel.longmendao.model.MyBoughtCourseFragmentModel;
import com.syrivel.longmendao.net.RxScheduler;

public class MyBoughtCourseFragmentPresenter
        extends BasePresenter<MyBoughtCourseFragmentContract.View>
        implements MyBoughtCourseFragmentContract.Presenter {
    private MyBoughtCourseFragmentContract.Model model =
            new MyBoughtCourseFragmentModel();
    @Override
    public void getMyLecture(String status, int pageNum, int size) {
        // Skipped while detached. Otherwise loading is shown here and hidden on both outcomes;
        // status, pageNum and size pass to the model unchanged.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getMyLecture(status, pageNum, size)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(myLecturesBean ->{
                    mView.onSuccess(myLecturesBean);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }
}
