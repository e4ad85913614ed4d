/*
 * Runs the WeChat login and account-info calls through the model and passes the results or errors
 * to the view. Each call runs on the io scheduler, reports back on the main thread, and is routed
 * through the view's bindAutoDispose before subscribing.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.base.MyApplication;
import com.syrivel.longmendao.contract.WXEntryContract;
import com.syrivel.longmendao.model.WXEntryModel;
import com.syrivel.longmendao.net.RxScheduler;

/**
 * 微信登录：用授权码换token（账号还没有手机号时换回openid），登录后再取账户信息
 */
public class WXEntryPresenter extends BasePresenter<WXEntryContract.View>
        implements WXEntryContract.Presenter {

    private WXEntryContract.Model model = new WXEntryModel();

    @Override
    public void loginByWeixin(String code) {
        // The app id comes from MyApplication, and the code is the authorization code received
        // from WeChat.
        model.loginByWeixin(MyApplication.WX_APP_ID, code)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> mView.onLoginSuccess(bean),
                        throwable -> mView.onError(throwable));
    }

    @Override
    public void getAccountInfo() {
        // Independent of loginByWeixin here; the view decides when to call it.
        model.getAccountInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> mView.getAccountInfoSuccess(bean),
                        throwable -> mView.onError(throwable));
    }
}
