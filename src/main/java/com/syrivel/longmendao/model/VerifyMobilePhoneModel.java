/*
 * Handles phone verification, changing the account phone and binding a phone to a social login.
 * getRequestKey and getRequestCodeByKey make the same code-request calls as RetrievePasswordModel,
 * changePhone and bindPhone both take service, zone, phone and code, and getAccountInfo reads the
 * account. Every method except bindPhone uses getApi(true, null).
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;
import com.syrivel.longmendao.bean.SignUpBean;
import com.syrivel.longmendao.contract.VerifyMobilePhoneContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class VerifyMobilePhoneModel implements VerifyMobilePhoneContract.Model {
    /**
     * The argument order service, zone, phone, code matches getRequestCodeByKey's key, zone,
     * phone, type.
     */
    @Override
    public Flowable<Object> changePhone(String service, String zone, String phone, String code) {
        return RetrofitClient.getInstance().getApi(true, null).changePhone(service, zone, phone, code);
    }

    @Override
    public Flowable<AccountInfoBean> getAccountInfo() {
        // Same call as NickNameModel.getAccountInfo; no result is cached here.
        return RetrofitClient.getInstance().getApi(true, null).getAccountInfo();
    }

    @Override
    public Flowable<RequestCodePreBean> getRequestKey() {
        // Named getRequestKey but calls the Api's getRequestCode, exactly as
        // RetrievePasswordModel.getRequestKey does.
        return RetrofitClient.getInstance().getApi(true, null).getRequestCode();
    }

    @Override
    public Flowable<RequestCodeByKeyBean> getRequestCodeByKey(String key, String zone, String phone, String type) {
        // key, zone, phone and type go to the Api in declared order, with no checks.
        return RetrofitClient.getInstance().getApi(true, null).getRequestCodeByKey(key, zone, phone, type);
    }

    /**
     * Uses the no-argument getApi(), takes socialPlatform and appId before uid, and returns the
     * same SignUpBean type as signUp.
     */
    @Override
    public Flowable<SignUpBean> bindPhone(String socialPlatform, String appId, String uid, String service, String zone, String phone, String code) {
        return RetrofitClient.getInstance().getApi().bindPhone(socialPlatform, appId, uid, service, zone, phone, code);
    }
}
