/*
 * Presents password login: it validates a phone number through CheckUtil, sends zone, phone and
 * password to a LoginModel, and fetches account info that includes user info. Both requests return
 * early when no view is attached. Both run through RxScheduler.Flo_io_main() and bindAutoDispose
 * and pass their result or error to the view.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.LoginContract;
import com.syrivel.longmendao.model.LoginModel;
import com.syrivel.longmendao.net.RxScheduler;
import com.syrivel.longmendao.util.CheckUtil;

public class LoginPresenter extends BasePresenter<LoginContract.View>
        implements LoginContract.Presenter {

    /**
     * One instance serves both login and getAccountInfo.
     */
    private LoginContract.Model model = new LoginModel();


    @Override
    public boolean checkPhone(String phone) {
        return CheckUtil.isMobileNO(phone);
    }

    @Override
    public void login(String zone, String phone, String password) {
        if (!isViewAttached()) return;

        model.login(zone, phone, password)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                            // After a successful login only onSuccess runs. Loading is hidden on
                            // the error path alone.
                            mView.onSuccess(bean);
                        }
                        , throwable -> {
                            mView.onError(throwable);
                            mView.hideLoading();
                        });
    }

    /**
     * 获取账户信息，含用户信息
     */
    @Override
    public void getAccountInfo() {
        if (!isViewAttached()) return;

        model.getAccountInfo()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(accountInfoBean -> {
                            // The result is delivered through getAccountInfoSuccess rather than
                            // onSuccess, which keeps it apart from the login result.
                            mView.getAccountInfoSuccess(accountInfoBean);
                            mView.hideLoading();
                        }
                        , throwable -> {
                            mView.onError(throwable);
                            mView.hideLoading();
                        });
    }
}
