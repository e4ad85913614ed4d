/*
 * Loads one system message by id for SystemMsgDetailActivity and, separately, marks a message as
 * read. Both calls go straight to the Retrofit API.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.SystemMsgDetailActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class SystemMsgDetailPresenter extends BasePresenter<SystemMsgDetailActivity> {

    public void getData(String id){
        // Unlike readed, this call shows loading and reports both outcomes to the view.
        mView.showLoading();
        RetrofitClient.getInstance().getApi()
                .getSystemMsgDetail(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        bean -> {
                            mView.hideLoading();
                            mView.onSuccess(bean);
                        },
                        e -> {
                            mView.hideLoading();
                            mView.onError(e);
                        }
                );
    }

    /**
     * Sends the read mark and discards both the result and any error, so the view gets no callback
     * either way.
     */
    public void readed(String id){
        RetrofitClient.getInstance().getApi()
                .readedSystemMsg(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        o -> {},
                        e -> {}
                );
    }
}
