/*
 * Loads one subject's detail through ProjectDetailModel and reports it to the contract view,
 * hiding the loading indicator on both success and failure.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.ProjectDetailContract;
import com.syrivel.longmendao.model.ProjectDetailModel;
import com.syrivel.longmendao.net.RxScheduler;

public class ProjectDetailPresenter extends BasePresenter<ProjectDetailContract.View> implements ProjectDetailContract.Presenter {
    private ProjectDetailContract.Model model = new ProjectDetailModel();

    @Override
    public void getSubjectDetail(String id) {
        // Nothing is requested when no view is attached, so no callback fires and any indicator
        // shown by the caller is not hidden here.
        if (!isViewAttached()) {
            return;
        }
        model.getSubjectDetail(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(subjectDetailBean -> {
                    mView.onSuccess(subjectDetailBean);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }
}
