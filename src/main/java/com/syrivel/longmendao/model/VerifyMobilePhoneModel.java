package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;
import com.syrivel.longmendao.bean.SignUpBean;
import com.syrivel.longmendao.contract.VerifyMobilePhoneContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Every method except bindPhone obtains the Api through getApi(true, null).
 */
public class VerifyMobilePhoneModel implements VerifyMobilePhoneContract.Model {
    /**
     * The argument order key, phone, code, role matches getRequestCodeByKey.
     */
    @Override
    public Flowable<Object> changePhone(String key, String phone, String code, String role) {
        return RetrofitClient.getInstance().getApi(true, null).changePhone(key, phone, code, role);
    }

    @Override
    public Flowable<AccountInfoBean> getAccountInfo() {
        return RetrofitClient.getInstance().getApi(true, null).getAccountInfo();
    }

    /**
     * Named getRequestKey but calls the Api's getRequestCode, the same as in
     * RetrievePasswordModel.
     */
    @Override
    public Flowable<RequestCodePreBean> getRequestKey() {
        return RetrofitClient.getInstance().getApi(true, null).getRequestCode();
    }

    @Override
    public Flowable<RequestCodeByKeyBean> getRequestCodeByKey(String key, String phoneNum, String code, String role) {
        return RetrofitClient.getInstance().getApi(true, null).getRequestCodeByKey(key, phoneNum, code, role);
    }

    /**
     * Uses the no-argument getApi(), adds user_id after role, and returns the same SignUpBean type
     * as signUp.
     */
    @Override
    public Flowable<SignUpBean> bindPhone(String key, String phone, String code, String password, String nickname, String role, String user_id) {
        return RetrofitClient.getInstance().getApi().bindPhone(key, phone, code, password, nickname, role, user_id);
    }
}
