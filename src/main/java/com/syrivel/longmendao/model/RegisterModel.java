package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;
import com.syrivel.longmendao.bean.SignUpBean;
import com.syrivel.longmendao.contract.RegisterContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class RegisterModel implements RegisterContract.Model {

    /**
     * Returns a RequestCodePreBean; RetrievePasswordModel and VerifyMobilePhoneModel make this
     * same Api call as getRequestKey.
     */
    @Override
    public Flowable<RequestCodePreBean> getRequestCode() {
        return RetrofitClient.getInstance().getApi(true, null).getRequestCode();
    }

    /**
     * All four arguments, including role, are passed in this exact order to the Api.
     */
    @Override
    public Flowable<RequestCodeByKeyBean> getRequestCodeByKey(String key, String phoneNum, String code, String role) {
        return RetrofitClient.getInstance().getApi(true, null).getRequestCodeByKey(key, phoneNum, code, role);
    }

    /**
     * Sign-up reuses the key, phone and code shape of the code request and adds password and
     * nickname.
     */
    @Override
    public Flowable<SignUpBean> signUp(String key, String phoneNum, String code, String password, String nickname, String role) {
        return RetrofitClient.getInstance().getApi(true, null).signUp(key, phoneNum, code, password, nickname, role);
    }
}
