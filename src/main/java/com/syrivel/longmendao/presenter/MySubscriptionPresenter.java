/*
 * Manages a subscription list. It loads pages of subscriptions, loads more teachers for a section,
 * and cancels a followed item by id. Cancelling goes through the model with a FlowableSubscriber,
 * so completion without any item still counts as success. The two list loads call the
 * RetrofitClient API directly with a fixed page size of 10.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MySubscriptionContract;
import com.syrivel.longmendao.model.MySubscriptionModel;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public class MySubscriptionPresenter extends BasePresenter<MySubscriptionContract.View>
                        implements MySubscriptionContract.Presenter {

    private MySubscriptionContract.Model model=new MySubscriptionModel();

    @Override
    public void cancelFocus(String id,int position) {
        // Only cancelFocus checks for an attached view; the list loads use mView directly.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.cancelFocus(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new FlowableSubscriber<Object>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // The answer must be asked for, or completion never arrives after it.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // A "HTTP 204" error is treated like completion; both branches hide
                        // loading.
                        if (t.getMessage() != null && t.getMessage().startsWith("HTTP 204")){
                            mView.OnCancelFocusSuccess(position);
                            mView.hideLoading();
                        }else {
                            mView.onError(t);
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The caller's position is sent back unchanged, so the view can match the
                        // result to the row that asked for it.
                        mView.OnCancelFocusSuccess(position);
                        mView.hideLoading();
                    }
                });
    }

    public void getMySubscription(int currentPage) {
        // The arguments are page size first, then page: for currentPage 3 the call is
        // getMySubscription(10, 3).
        RetrofitClient.getInstance().getApi().getMySubscription(10,currentPage)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.onSuccess(bean);
                    mView.hideLoading();
                },e->{
                    // Errors reach onError only; loading is not hidden on this path.
                    mView.onError(e);
                });
    }

    public void getMore(String sectionId,int currentPage) {
        // Here the order is section, page, then size: for section "s" and page 2 the call is
        // getMoreTeacher("s", 2, 10). The result shares onSuccess with getMySubscription.
        RetrofitClient.getInstance().getApi().getMoreTeacher(sectionId,currentPage,10)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.onSuccess(bean);
                    mView.hideLoading();
                },e->{
                    mView.onError(e);
                    mView.hideLoading();
                });
    }
}
