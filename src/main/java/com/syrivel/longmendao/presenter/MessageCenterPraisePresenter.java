/*
 * Loads the likes-to-me list for MessageCenterPraiseActivity page by page and marks like messages
 * as read, both straight through the Retrofit API.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.MessageCenterPraiseActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class MessageCenterPraisePresenter extends BasePresenter<MessageCenterPraiseActivity> {
    public void getLikesData(int pageNum){
        // The page size is fixed at 10 and pageNum passes through as given. Loading is neither
        // shown nor hidden here.
        RetrofitClient.getInstance().getApi()
                .getLikesToMe(10,pageNum)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(likeToMeBean -> mView.onSuccess(likeToMeBean),
                        throwable -> mView.onError(throwable));
    }

    public void readed() {
        RetrofitClient.getInstance().getApi()
                .readedLikesMsg()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        o->{},
                        throwable -> {}
                );
    }
}
