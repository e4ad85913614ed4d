/*
 * Loads one page of system notifications for MessageCenterSystemMSGActivity straight from the
 * Retrofit API and hands the bean or error to the view.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.MessageCenterSystemMSGActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class MessageCenterSystemMSGPresenter extends BasePresenter<MessageCenterSystemMSGActivity> {
    public void getMsg(int pageNum){
        // The page size is fixed at 10. There is no attachment check and no loading call.
        RetrofitClient.getInstance().getApi()
                .getSystemMsg(10,pageNum)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(systemNotificationsBean -> mView.onSuccess(systemNotificationsBean),
                        throwable -> mView.onError(throwable)
                );
    }
}
