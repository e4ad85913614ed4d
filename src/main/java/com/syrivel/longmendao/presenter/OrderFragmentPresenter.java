/*
 * Backs the order list fragment: it loads pages of orders and runs cancel, confirm and delete
 * actions on single rows. Every row action takes a list position and returns it unchanged in the
 * success callback, so the fragment can update that row without searching for it. The position is
 * captured when the request starts, so if the list shifts while the request is in flight, the
 * fragment receives the old index.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.Fragment.OrderFragment;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

import retrofit2.Response;

public class OrderFragmentPresenter extends BasePresenter<OrderFragment> {

    public void getOrders(int page, String status) {
        // A null status becomes the empty string before the request, so the API never receives
        // null for it.
        if (status == null) {
            status = "";
        }
        // Page size is fixed at 10 and page is passed through as given. For example, getOrders(2,
        // null) requests size 10, page 2, status "".
        RetrofitClient.getInstance().getApi().getOrders(10, page, status)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(orderBean -> {
                    mView.onSuccess(orderBean);
                }, throwable -> {
                    // Only the message string reaches the fragment, and Throwable.getMessage() may
                    // be null.
                    mView.onFail(throwable.getMessage());
                });
    }

    public void cancelOrder(String orderId, int position) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().cancelOrder(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(cancelOrderBean -> {
                    mView.onCancelSuccess(cancelOrderBean, position);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }

    public void deleteOrder(String orderId, int position) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().deleteOrder(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((Response<Void> result) -> {
                    mView.onDeleteSuccess(position);
                    mView.hideLoading();
                }, (Throwable e) -> {
                    // an empty 204 response is reported as an error but means the order was deleted
                    if (e.getMessage() != null && e.getMessage().startsWith("HTTP 204")) {
                        mView.onDeleteSuccess(position);
                        mView.hideLoading();
                    } else {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    public void sureOrder(String orderId, int position) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().sureOrder(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(cancelOrderBean -> {
                    // Confirmation reuses onCancelSuccess with the same position, just as
                    // cancelOrder does.
                    mView.onCancelSuccess(cancelOrderBean, position);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }
}
