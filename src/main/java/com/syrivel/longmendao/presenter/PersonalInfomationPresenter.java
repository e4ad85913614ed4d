/*
 * Handles the personal information screen: uploading an avatar, loading the list of babies and
 * deleting one. Requests go through the contract's model, pass RxScheduler.Flo_io_main() and are
 * bound to the view with bindAutoDispose before results reach mView. Avatar upload and baby
 * deletion use an explicit FlowableSubscriber so that completion is reported as well as any value.
 * The baby list uses plain success and error lambdas.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.PersonalInfomationContract;
import com.syrivel.longmendao.model.PersonalInfomationModel;
import com.syrivel.longmendao.net.RxScheduler;

import io.reactivex.FlowableSubscriber;

import okhttp3.MultipartBody;

import org.reactivestreams.Subscription;

public class PersonalInfomationPresenter extends BasePresenter<PersonalInfomationContract.View> implements PersonalInfomationContract.Presenter {
    private PersonalInfomationContract.Model model = new PersonalInfomationModel();

    /**
     * Shows the loading indicator first; each terminal callback hides it again.
     */
    @Override
    public void putAvatar(MultipartBody.Part body) {
        mView.showLoading();
        model.putAvatar(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new FlowableSubscriber<Object>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requests without limit so the model's value can be delivered; without a
                        // request the Flowable emits nothing to onNext.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.onSuccess(o);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Completion also calls onSuccess, with null. A request that emits a value
                        // and then completes therefore reaches the view twice, once with the value
                        // and once with null.
                        mView.onSuccess(null);
                        mView.hideLoading();
                    }
                });
    }

    public void getInfo() {

    }

    @Override
    public void getBabies() {
        // Returns early when no view is attached; delBaby has no such check and always sends its
        // request.
        if (!isViewAttached()) {
            return;
        }
        model.getBabies()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(babyBean -> {
                    mView.getBabiesSuccess(babyBean);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }

    /**
     * Starts without showLoading, yet hides the indicator on every outcome. Completion calls
     * onDelBabySuccess with null, as putAvatar does with onSuccess.
     */
    @Override
    public void delBaby(String id) {
        model.delBaby(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new FlowableSubscriber<Object>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.onDelBabySuccess(o);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.onDelBabySuccess(null);
                        mView.hideLoading();
                    }
                });
    }
}
