/*
 * Fetches order recommendations for the given id and hands the result, or the throwable, to
 * PaySuccessActivity.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.PaySuccessActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class PaySuccessPresenter extends BasePresenter<PaySuccessActivity> {

    /**
     * No loading indicator is shown or hidden, and nothing checks that a view is attached before
     * mView is used.
     */
    public void getRecommends(String id) {
        RetrofitClient.getInstance().getApi().getOrderRecommends(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.onError(throwable);
                });
    }

}
