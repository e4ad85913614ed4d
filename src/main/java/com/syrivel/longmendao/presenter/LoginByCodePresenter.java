/*
 * Drives SMS-code login: it checks a phone number with CheckUtil, fetches a request key, requests
 * a verification code from a key, zone, phone and type, and logs in with the code. Every network
 * call comes from one LoginByCodeModel, passes through RxScheduler.Flo_io_main() and the view's
 * bindAutoDispose, and calls the view back once, on success or on error. Both outcomes call
 * hideLoading, and only loginBySMS returns early when no view is attached.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.LoginByCodeContract;
import com.syrivel.longmendao.model.LoginByCodeModel;
import com.syrivel.longmendao.net.RxScheduler;
import com.syrivel.longmendao.util.CheckUtil;

public class LoginByCodePresenter extends BasePresenter<LoginByCodeContract.View>
        implements LoginByCodeContract.Presenter {
    /**
     * Created with the presenter and kept for its lifetime; all three requests in this class go
     * through this one instance.
     */
    private LoginByCodeContract.Model model = new LoginByCodeModel();

    @Override
    public boolean checkPhone(String phone) {
        // Local check with no network call; the result depends only on CheckUtil.isMobileNO.
        return CheckUtil.isMobileNO(phone);
    }

    @Override
    public void loginBySMS(String service, String zone, String phone, String code) {
        // While detached, nothing is sent and neither onSuccess nor onError is called.
        if (!isViewAttached()) return;
        model.loginBySMS(service, zone, phone, code)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(loginBean -> {
                            // The bean reaches the view before loading is hidden. This class never
                            // calls showLoading itself.
                            mView.onSuccess(loginBean);

                            mView.hideLoading();
                        }
                        , throwable -> {
                            mView.onError(throwable);
                            mView.hideLoading();
                        });
    }

    @Override
    public void getRequestKey() {
        // The key bean goes to onGetKeySuccess rather than onSuccess, so the view receives it
        // separately from the login result.
        model.getRequestKey()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(requestKeyBean -> {
                            mView.onGetKeySuccess(requestKeyBean);
                            mView.hideLoading();
                        }
                        , throwable -> {
                            mView.onError(throwable);
                            mView.hideLoading();
                        });

    }

    @Override
    public void getRequestCodeByKey(String key, String zone, String phone, String type) {
        // The four arguments pass to the model unchanged and in the same order.
        model.getRequestCodeByKey(key, zone, phone, type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(requestCodeBean -> {
                            mView.onGetCodeSuccess(requestCodeBean);
                            mView.hideLoading();
                        }
                        , throwable -> {
                            mView.onError(throwable);
                            mView.hideLoading();
                        });

    }
}
