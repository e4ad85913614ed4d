/*
 * Fetches payment order strings for an order number through CheckOutModel, with one request for
 * Alipay-style strings and another for WeChat. Each result goes to its own view callback, and
 * errors go to onError.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.CheckOutContract;
import com.syrivel.longmendao.model.CheckOutModel;
import com.syrivel.longmendao.net.RxScheduler;

public class CheckOutPresenter extends BasePresenter<CheckOutContract.View> implements CheckOutContract.Presenter {
    private CheckOutContract.Model model;
    public CheckOutPresenter(){
        model = new CheckOutModel();
    }


    @Override
    public void getOrderString(String orderNo) {
        // Only requests while a view is attached. No showLoading is called here, but both
        // callbacks still call hideLoading.
        if (!isViewAttached()) {
            return;
        }
        model.getOrderString(orderNo)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.onGerOrderStringSuccess(bean);
                    mView.hideLoading();
                },e -> {
                    mView.onError(e);
                    mView.hideLoading();
                });
    }

    @Override
    public void getOrderStringForWechat(String orderNo) {
        // Unlike getOrderString, this shows loading first and does not check isViewAttached before
        // touching mView.
        mView.showLoading();
        model.getOrderStringForWechat(orderNo)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.onGerOrderStringSuccessForWechat(bean);
                    mView.hideLoading();
                },e -> {
                    mView.onError(e);
                    mView.hideLoading();
                });
    }
}
