/*
 * Updates the account's nickname, gender and detail through ChooseIdentityModel. Success is
 * signalled by completion of the stream, not by an emitted value.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.ChooseIdentityContract;
import com.syrivel.longmendao.model.ChooseIdentityModel;
import com.syrivel.longmendao.net.RxScheduler;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public class ChooseIdentityPresenter extends BasePresenter<ChooseIdentityContract.View> implements ChooseIdentityContract.Presenter {
    private ChooseIdentityContract.Model model;
    public ChooseIdentityPresenter(){
        model = new ChooseIdentityModel();
    }

    @Override
    public void updateAccountInfo(String nickname, String gender, String detail) {
        mView.showLoading();
        model.updateAccountInfo(nickname,gender,detail).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new FlowableSubscriber<Object>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requests unbounded demand so the source can emit without waiting for
                        // further requests.
                        s.request(Long.MAX_VALUE);

                    }

                    // Emitted values are ignored; only termination matters to this caller.
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.onError(t);
                        mView.hideLoading();
                    }

                    // Success is reported when the stream completes, with null because no emitted
                    // value is kept.
                    @Override
                    public void onComplete() {
                        mView.onSuccess(null);
                        mView.hideLoading();
                    }
                });
    }
}
