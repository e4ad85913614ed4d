/*
 * Loads the list of interest types, loads the user's chosen interests, and uploads a new selection
 * through ChooseInteretingTypeModel. Each call returns at once when no view is attached, and sends
 * results and errors to the view. Loading is handled unevenly across the calls: getInterestings
 * shows loading but hides it only on error, getChooseInterestings hides it on both outcomes
 * without showing it, and uploadChooseInterestings both shows and hides it.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.ChooseInterestingTypeContract;
import com.syrivel.longmendao.model.ChooseInteretingTypeModel;
import com.syrivel.longmendao.net.RxScheduler;

import okhttp3.RequestBody;

public class ChooseInteretingTypePresenter extends BasePresenter<ChooseInterestingTypeContract.View> implements ChooseInterestingTypeContract.Presenter {
    private ChooseInterestingTypeContract.Model model;
    public ChooseInteretingTypePresenter(){
        model = new ChooseInteretingTypeModel();
    }

    @Override
    public void getInterestings() {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Success only calls onSuccess; hideLoading runs here just in the error branch.
        model.getInterestings()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.onSuccess(bean);
                },e -> {
                    mView.onError(e);
                    mView.hideLoading();
                });
    }

    @Override
    public void getChooseInterestings() {
        if (!isViewAttached()) {
            return;
        }
        // No showLoading precedes this request, yet both callbacks call hideLoading.
        model.getChooseInterestings()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.getChooseInterestingsSuccess(bean);
                    mView.hideLoading();
                },e -> {
                    mView.onError(e);
                    mView.hideLoading();
                });
    }

    @Override
    public void uploadChooseInterestings(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The request body is passed to the model as built by the caller; its content is not
        // inspected here.
        model.uploadChooseInterestings(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.uploadChooseInterestingsSuccess(bean);
                    mView.hideLoading();
                },e -> {
                    mView.onError(e);
                    mView.hideLoading();
                });
    }
}
