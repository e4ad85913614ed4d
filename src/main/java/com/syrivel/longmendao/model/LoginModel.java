package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.contract.LoginContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Provides password login and an account-info fetch, both forwarded to the RetrofitClient API. The
 * model stores nothing, so whatever the LoginBean carries is left for the caller to keep.
 */
public class LoginModel implements LoginContract.Model {

    @Override
    public Flowable<LoginBean> login(String zone, String phone, String password) {
        return RetrofitClient.getInstance().getApi(true, null).login(zone, phone, password);
    }

    @Override
    public Flowable<AccountInfoBean> getAccountInfo() {
        return RetrofitClient.getInstance().getApi(true, null).getAccountInfo();
    }


}
