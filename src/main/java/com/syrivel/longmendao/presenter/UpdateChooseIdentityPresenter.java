/*
 * Updates and reads account profile data for an identity-choice screen. updateAccountInfo shows
 * loading, sends nickname, gender and detail, and reports success only on completion, with a null
 * payload. getAccountInfo skips the call when isViewAttached() is false and passes the loaded bean
 * to getAccountInfoSuccess. Both compose with RxScheduler.Flo_io_main() and bindAutoDispose().
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.UpdateChooseIdentityContract;
import com.syrivel.longmendao.model.UpdateChooseIdentityModel;
import com.syrivel.longmendao.net.RxScheduler;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public class UpdateChooseIdentityPresenter extends BasePresenter<UpdateChooseIdentityContract.View> implements UpdateChooseIdentityContract.Presenter {

    private UpdateChooseIdentityContract.Model model;

    public UpdateChooseIdentityPresenter() {
        model = new UpdateChooseIdentityModel();
    }

    @Override
    public void updateAccountInfo(String nickname, String gender, String detail) {
        mView.showLoading();
        model.updateAccountInfo(nickname, gender, detail)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new FlowableSubscriber<Object>() {
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        // Signals unbounded demand, because under Reactive Streams nothing reaches
                        // onNext until request is called.
                        subscription.request(Long.MAX_VALUE);

                    }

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
                        // Passes null, so the view's onSuccess must accept a null argument on this
                        // path.
                        mView.onSuccess(null);
                    }
                });
    }

    @Override
    public void getAccountInfo() {
        if (!isViewAttached())
            return;

        model.getAccountInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        bean -> {
                            // The bean is handed over unchanged before loading is hidden.
                            mView.getAccountInfoSuccess(bean);
                            mView.hideLoading();
                        },
                        e -> {
                            mView.onError(e);
                            mView.hideLoading();
                        }
                );
    }
}
