/*
 * Fetches pages of the user's replies or of comments sent to the user, and marks comment messages
 * as read. Replies come through the model; comments and the read mark come straight from the
 * RetrofitClient API. Both list loads send their result to the same onSuccess and errors to
 * onError, and no loading indicator is used.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MyReplyFragmentContract;
import com.syrivel.longmendao.model.MyReplyFragmentModel;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class MyReplyFragmentPresenter extends BasePresenter<MyReplyFragmentContract.View> implements MyReplyFragmentContract.Presenter {

    private MyReplyFragmentModel model=new MyReplyFragmentModel();


    @Override
    public void getMyReplies(int num, int page) {
        if (!isViewAttached()) {
            return;
        }
        // Success and error are passed straight through, with no extra handling.
        model.getMyReplies(num,page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean->mView.onSuccess(bean),e->mView.onError(e));
    }

    /**
     * The result goes to the same onSuccess as getMyReplies, so the view must keep track of which
     * list it asked for.
     */
    public void getMyComments(int num, int page) {


        if (!isViewAttached()) {
            return;
        }
        RetrofitClient.getInstance().getApi().getCommentsToMe(num,page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean->mView.onSuccess(bean),e->mView.onError(e));
    }

    public void readed() {
        // Marks comment messages as read. The result and any error are both ignored, so the view is
        // never told.
        RetrofitClient.getInstance().getApi().readedCommentsMsg()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(obj->{},e->{});
    }
}
