/*
 * Runs the registration flow: fetching a preliminary request code, asking for a code by key for a
 * phone number, and signing up. Phone validation is a synchronous check. The three requests go
 * through RegisterModel, RxScheduler.Flo_io_main() and bindAutoDispose before results reach the
 * contract view.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.RegisterContract;
import com.syrivel.longmendao.model.RegisterModel;
import com.syrivel.longmendao.net.RxScheduler;
import com.syrivel.longmendao.util.CheckUtil;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    private RegisterContract.Model model = new RegisterModel();


    @Override
    public boolean checkPhone(String phone) {
        return CheckUtil.isMobileNO(phone);
    }

    @Override
    public void getRequestCode() {
        // Skipped when no view is attached. On success the loading indicator is left as it is;
        // only the error path hides it.
        if (!isViewAttached()) {
            return;
        }
        model.getRequestCode()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(requestCodePreBean -> {
                    mView.onSuccess(requestCodePreBean);
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }

    @Override
    public void getRequestCodeByKey(String key, String zone, String phone, String type) {
        if (!isViewAttached()) {
            return;
        }
        model.getRequestCodeByKey(key, zone, phone, type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(requestCodeByKeyBean -> {
                    // As with getRequestCode, success does not call hideLoading.
                    mView.getRequestCodeByKeySuccess(requestCodeByKeyBean);
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }

    @Override
    public void signUp(String service, String zone, String phone, String code, String password,String referralCode) {
        // Unlike the two code requests, signUp has no attached-view check, and it hides the
        // indicator on both outcomes. All six arguments pass to the model unchanged.
        model.signUp(service, zone, phone, code, password,referralCode)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(signUpBean -> {
                    mView.signUpSuccess(signUpBean);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }
}
