/*
 * Fetches the message count for the message-center view through a MessageCenterModel and reports
 * the bean or the error.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MessageCenterContract;
import com.syrivel.longmendao.model.MessageCenterModel;
import com.syrivel.longmendao.net.RxScheduler;

public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.View>
        implements MessageCenterContract.Presenter {
    private MessageCenterContract.Model model = new MessageCenterModel();

    @Override
    public void getMessageNum() {
        // When detached, no request is made and no loading indicator appears.
        if (!isViewAttached()) return;
        // Loading is shown before the request and hidden after either outcome, so each call pairs
        // one showLoading with one hideLoading.
        mView.showLoading();
        model.getMessageNum()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(messageNumBean ->{
                    mView.onSuccess(messageNumBean);
                    mView.hideLoading();
                }
                        , throwable -> {
                            mView.onError(throwable);
                            mView.hideLoading();
                        });

    }
}
