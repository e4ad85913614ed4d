/*
 * Loads the user's address list and deletes an address, both through one MyAddressModel.
 * getAddress reports via onSuccess and onError. delAddress uses its own delSuccess and delError
 * callbacks through a full FlowableSubscriber. Every outcome of both methods ends with
 * hideLoading.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.MyAddressContract;
import com.syrivel.longmendao.model.MyAddressModel;
import com.syrivel.longmendao.net.RxScheduler;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public class MyAddressPresenter extends BasePresenter<MyAddressContract.View>
        implements MyAddressContract.Presenter {
    private MyAddressContract.Model model = new MyAddressModel();

    @Override
    public void getAddress() {
        // getAddress shows no loading of its own but hides it on both outcomes.
        model.getAddress()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(addressBean -> {
                            mView.onSuccess(addressBean);
                            mView.hideLoading();
                        }
                        , throwable -> {
                            mView.onError(throwable);
                            mView.hideLoading();
                        });
    }

    @Override
    public void delAddress(String addressId) {
        // The delete dialog opens before the request is sent.
        mView.showDelDialog();
        model.delAddress(addressId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        new FlowableSubscriber<Object>() {
                            @Override
                            public void onNext(Object o) {
                                // A response that emits one item and then completes calls
                                // delSuccess(item) and then delSuccess(null), and hideLoading
                                // twice. An empty completion gives only delSuccess(null).
                                mView.delSuccess(o);
                                mView.hideLoading();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                mView.delError(throwable);
                                mView.hideLoading();
                            }

                            @Override
                            public void onComplete() {
                                mView.delSuccess(null);
                                mView.hideLoading();
                            }

                            @Override
                            public void onSubscribe(Subscription s) {
                                // The request is unbounded so every item and the completion signal
                                // are delivered.
                                s.request(Long.MAX_VALUE);
                            }
                        }
                );
    }
}
