/*
 * Requests a cash withdrawal of the given amount through the shared RetrofitClient service and
 * reports the response or error to CashOutActivity.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.CashOutActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class CashOutPresenter extends BasePresenter<CashOutActivity> {
    /**
     * The amount is passed to cashOutMoney unchanged as an int; no range check happens here.
     */
    public void cashOut(int money){
        mView.showLoading();
        RetrofitClient.getInstance().getApi()
                .cashOutMoney(money)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(o ->{
                    mView.onSuccess(o);
                    mView.hideLoading();
                },throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }
}
