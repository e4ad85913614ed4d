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
     * All four arguments, including type, are passed in this exact order to the Api.
     */
    @Override
    public Flowable<RequestCodeByKeyBean> getRequestCodeByKey(String key, String zone, String phone, String type) {
        return RetrofitClient.getInstance().getApi(true, null).getRequestCodeByKey(key, zone, phone, type);
    }

    /**
     * Sign-up reuses the zone and phone of the code request and adds code, password and
     * referral code.
     */
    @Override
    public Flowable<SignUpBean> signUp(String service, String zone, String phone, String code, String password, String referralCode) {
        return RetrofitClient.getInstance().getApi(true, null).signUp(service, zone, phone, code, password, referralCode);
    }
}
