/*
 * Sends a logout request through the model and tells the view whether it worked. Success always
 * arrives as onSuccess(null). The loading indicator is shown first and hidden after either
 * outcome.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MySettingContract;
import com.syrivel.longmendao.model.MySettingModel;
import com.syrivel.longmendao.net.RxScheduler;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public class MySettingPresenter extends BasePresenter<MySettingContract.View> implements MySettingContract.Presenter {

    private MySettingContract.Model model=new MySettingModel();

    @Override
    public void logout() {
        mView.showLoading();
        model.logout().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new FlowableSubscriber<Object>() {
                    // All items are requested and onNext ignores them. The outcome comes only from
                    // onError or onComplete.
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error whose message starts with "HTTP 204" is reported as success,
                        // just as completion is; any other error goes to onError.
                        if (t.getMessage() != null && t.getMessage().startsWith("HTTP 204")){
                            mView.onSuccess(null);
                        }else{
                            mView.onError(t);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Completion carries no data, so the view receives null and must accept
                        // it.
                        mView.onSuccess(null);
                        mView.hideLoading();
                    }
                });
    }
}
