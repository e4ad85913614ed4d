/*
 * Loads the tracking record for one order id and passes the result or the error to
 * OrderTransportActivity.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.OrderTransportActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class OrderTransportPresenter extends BasePresenter<OrderTransportActivity> {

    /**
     * Hides the loading indicator on both outcomes but never shows it, so calling showLoading is
     * up to the caller.
     */
    public void getOrderTracking(String id) {
        RetrofitClient.getInstance().getApi().getOrderTracking(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(trackingBean -> {
                    // On success the indicator is hidden before the data is delivered; on failure
                    // onError runs first.
                    mView.hideLoading();
                    mView.onSuccess(trackingBean);
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }
}
