/*
 * Submits an already built request body through the model's addBabies call and hands the returned
 * bean or the error to the view. The loading indicator shown before the call is hidden in both
 * outcomes.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.CompleteDataContract;
import com.syrivel.longmendao.model.CompleteDataModel;
import com.syrivel.longmendao.net.RxScheduler;

import okhttp3.RequestBody;

public class CompleteDataPresenter extends BasePresenter<CompleteDataContract.View> implements
    CompleteDataContract.Presenter {

    private CompleteDataContract.Model model = new CompleteDataModel();

    @Override
    public void addBabies(RequestBody body) {
        // With no view attached the body is never sent, and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.addBabies(body)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(babyBean -> {
                mView.onSuccess(babyBean);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });
    }
}
