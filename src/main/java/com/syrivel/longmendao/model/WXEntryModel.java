/*
 * WeChat login model. Each call fetches the API from the RetrofitClient singleton with
 * getApi(true, null) and returns that API's Flowable directly, so the HTTP request runs only once
 * the caller subscribes.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.bean.SignUpBean;
import com.syrivel.longmendao.contract.WXEntryContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class WXEntryModel implements WXEntryContract.Model {

    @Override
    public Flowable<SignUpBean> loginByWeixin(String app_id, String code) {
        return RetrofitClient.getInstance().getApi(true, null).loginByWeixin(app_id, code);
    }

    @Override
    public Flowable<AccountInfoBean> getAccountInfo() {
        return RetrofitClient.getInstance().getApi(true, null).getAccountInfo();
    }
}
