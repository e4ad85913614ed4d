/*
 * Drives a password-reset screen by sending each request through the model and reporting the
 * outcome to mView. Each method composes the model's Flowable with RxScheduler.Flo_io_main() and
 * binds it with the view's bindAutoDispose(). getRequestKey and getRequestCodeByKey feed
 * onGetKeySuccess and onGetCodeSuccess. Only resetPsd shows and hides the loading indicator.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.RetrievePasswordContract;
import com.syrivel.longmendao.model.RetrievePasswordModel;
import com.syrivel.longmendao.net.RxScheduler;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public class RetrievePasswordPresenter extends BasePresenter<RetrievePasswordContract.View> implements RetrievePasswordContract.Presenter {

    /**
     * Created once in the constructor and used by every request method.
     */
    private RetrievePasswordContract.Model model;

    public RetrievePasswordPresenter() {
        model = new RetrievePasswordModel();
    }

    @Override
    public void resetPsd(String service, String zone, String phone, String code, String password) {
        mView.showLoading();
        model.resetPsd(service, zone, phone, code, password)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new FlowableSubscriber<Object>() {
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        // Signals unbounded demand, because under Reactive Streams no item reaches
                        // onNext until request is called.
                        subscription.request(Long.MAX_VALUE);
                    }

                    // Emitted values are ignored, and success is reported only from onComplete,
                    // with null as the payload.
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.onSuccess(null);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getRequestKey() {
        // Failures go to mView.onError without touching the loading indicator, since this request
        // never shows it.
        model.getRequestKey().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        bean -> mView.onGetKeySuccess(bean),
                        e -> mView.onError(e)
                );
    }

    @Override
    public void getRequestCodeByKey(String key, String zone, String phone, String type) {
        model.getRequestCodeByKey(key, zone, phone, type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        bean -> mView.onGetCodeSuccess(bean),
                        e -> mView.onError(e)
                );
    }
}
