/*
 * Drives the order detail screen. Each public method sends one order request through the shared
 * Retrofit API, applies RxScheduler.Flo_io_main(), ties the subscription to the view with
 * bindAutoDispose, and reports the outcome to the OrderDetailActivity held in mView. The three
 * order actions (cancel, confirm and delete) show the loading indicator before the request and
 * hide it after success and after failure. Loading the detail leaves the indicator alone.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.OrderDetailActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

import retrofit2.Response;

public class OrderDetailPresenter extends BasePresenter<OrderDetailActivity> {

    /**
     * Does not touch the loading indicator. On failure the view gets the raw throwable through
     * onError.
     */
    public void getOrderDetail(String orderId) {
        RetrofitClient.getInstance().getApi().getOrderDetail(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(productsOrderDetailBean -> {
                    mView.onSuccess(productsOrderDetailBean);
                }, throwable -> {
                    mView.onError(throwable);
                });
    }

    public void cancelOrder(String orderId) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().cancelOrder(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(cancelOrderBean -> {
                    mView.onCancelSuccess(cancelOrderBean);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }

    /**
     * Confirming an order reports success through onCancelSuccess, the same view callback
     * cancelOrder uses, so the view must handle both results there.
     */
    public void sureOrder(String orderId) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().sureOrder(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(cancelOrderBean -> {
                    mView.onCancelSuccess(cancelOrderBean);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }

    public void deleteOrder(String orderId) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().deleteOrder(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((Response<Void> result) -> {
                    mView.onDeleteSuccess();
                    mView.hideLoading();
                }, (Throwable e) -> {
                    // an empty 204 response is reported as an error but means the order was deleted
                    if (e.getMessage() != null && e.getMessage().startsWith("HTTP 204")) {
                        mView.onDeleteSuccess();
                        mView.hideLoading();
                    } else {
                        // Reached for any other failure, including one whose message is null. The
                        // null check before startsWith keeps such a throwable from causing a
                        // NullPointerException.
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });

    }
}
