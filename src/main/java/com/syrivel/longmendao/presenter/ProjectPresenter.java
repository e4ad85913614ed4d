/*
 * Requests a page of subjects through ProjectModel and passes the result or error to the contract
 * view, hiding the loading indicator afterwards in both cases.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.ProjectContract;
import com.syrivel.longmendao.model.ProjectModel;
import com.syrivel.longmendao.net.RxScheduler;

public class ProjectPresenter extends BasePresenter<ProjectContract.View> implements ProjectContract.Presenter {
    private ProjectContract.Model model = new ProjectModel();

    /**
     * Passes num and page to the model unchanged. Returns early when no view is attached.
     */
    @Override
    public void getSubjects(int num,int page) {
        if (!isViewAttached()) {
            return;
        }
        model.getSubjects(num,page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(mySubjectsBean -> {
                    // The view gets the result before hideLoading runs; the same order holds on
                    // the error path.
                    mView.onSuccess(mySubjectsBean);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }
}
