/*
 * Loads wallet data for MyWalletActivity: the coin amount, the balance, and paged wallet and coin
 * transactions. Each result goes to a matching view method. The presenter is typed to the activity
 * itself rather than a contract view, so it calls activity methods directly. No attached check and
 * no loading indicator are used.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.MyWalletActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class MyWalletPresenter extends BasePresenter<MyWalletActivity> {

    public void getCoin(){
        RetrofitClient.getInstance().getApi().getCoin()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean->mView.onGetCoinSuccess(bean),e->mView.onError(e));
    }

    /**
     * The balance goes to onGetWalletSuccess and errors to onError.
     */
    public void getWallet(){
        RetrofitClient.getInstance().getApi().getBalance()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(balance->mView.onGetWalletSuccess(balance),e->mView.onError(e));
    }

    /**
     * Ten items per page. On failure the view gets onError and then onFail, in that order.
     */
    public void getWalletTransactions(int currentpage){
        RetrofitClient.getInstance().getApi().getWalletTransactions(10,currentpage)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean->mView.onSuccess(bean),e->{mView.onError(e);mView.onFail(e);});
    }

    /**
     * Matches getWalletTransactions but for coins, with the same onSuccess callback, so the view
     * cannot tell the two lists apart by callback.
     */
    public void getCoinTransactions(int currentpage){
        RetrofitClient.getInstance().getApi().getCoinTransactions(10,currentpage)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean->mView.onSuccess(bean),e->{mView.onError(e);mView.onFail(e);});
    }

}
