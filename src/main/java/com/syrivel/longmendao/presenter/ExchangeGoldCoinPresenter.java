/*
 * Cashes out coins. cashOutCoin sends the amount to the API as given, with no range check here. It
 * shows loading during the request and passes the response to onSuccess or the error to onError
 * before hiding loading.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.ExchangeGoldCoinActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class ExchangeGoldCoinPresenter extends BasePresenter<ExchangeGoldCoinActivity> {
    public void cashOutCoin(int amount) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().cashOutCoin(amount).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(o -> {
            mView.onSuccess(o);
            mView.hideLoading();
        }, throwable -> {
            mView.onError(throwable);
            mView.hideLoading();
        });
    }
}
