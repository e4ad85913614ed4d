package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.CourseSortActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

/**
 * Loads a lecture category's detail by id straight from the Retrofit API. It shows loading first
 * and hides it after the view gets either the bean or the error. The request is bound to the
 * view's lifecycle through bindAutoDispose.
 */
public class CourseSortPresenter extends BasePresenter<CourseSortActivity> {

    public void getData(String id) {
        // No isViewAttached check, so getData must be called only while mView is set.
        mView.showLoading();
        RetrofitClient.getInstance().getApi().getLectureCategoryDetail(id)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(bean -> {
                mView.onSuccess(bean);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });
    }
}
