/*
 * Handles phone verification and phone changes. It fetches a request key, asks for a verification
 * code, and then either changes the account's phone or binds a phone to an openId under the
 * "weixin" provider. It can also reload account info. Each call composes the model's Flowable with
 * RxScheduler.Flo_io_main() and bindAutoDispose() and reports through mView callbacks. The key and
 * code requests report errors without touching loading, while changePhone and bindPhone show
 * loading first.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.base.MyApplication;
import com.syrivel.longmendao.contract.VerifyMobilePhoneContract;
import com.syrivel.longmendao.model.VerifyMobilePhoneModel;
import com.syrivel.longmendao.net.RxScheduler;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public class VerifyMobilePhonePresenter extends BasePresenter<VerifyMobilePhoneContract.View> implements VerifyMobilePhoneContract.Presenter {

    private VerifyMobilePhoneContract.Model model;

    public VerifyMobilePhonePresenter() {
        model = new VerifyMobilePhoneModel();
    }

    @Override
    public void changePhone(String service, String code, String phone, String zone) {
        mView.showLoading();
        // The parameters arrive as service, code, phone, zone but are passed to the model as
        // service, zone, phone, code, so keep this reordering in mind when changing either
        // signature.
        model.changePhone(service, zone, phone, code)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new FlowableSubscriber<Object>() {
                    @Override
                    public void onSubscribe(Subscription subscription) {
                        // Signals unbounded demand, because without a request call no item reaches
                        // onNext.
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
                        // Success carries null, and only completion counts as success, because any
                        // emitted item is dropped in onNext.
                        mView.onSuccess(null);
                    }
                });
    }

    @Override
    public void getAccountInfo() {
        // Skips the reload when isViewAttached() is false.
        if (!isViewAttached())
            return;
        model.getAccountInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        bean -> {
                            mView.getAccountInfoSuccess(bean);
                            mView.hideLoading();
                        },
                        e -> {
                            mView.onError(e);
                            mView.hideLoading();
                        }
                );
    }

    @Override
    public void getRequestKey() {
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

    @Override
    public void bindPhone(String openId, String service, String zone, String phone, String code) {
        mView.showLoading();
        // The fixed provider name "weixin" and MyApplication.WX_APP_ID are prepended, so callers
        // supply only the openId and the phone-verification fields.
        model.bindPhone("weixin",MyApplication.WX_APP_ID,openId, service, zone, phone, code)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        bean -> {
                            mView.onBindSuccess(bean);
                            mView.hideLoading();
                        },
                        e -> {
                            mView.onError(e);
                            mView.hideLoading();
                        }
                );
    }
}
