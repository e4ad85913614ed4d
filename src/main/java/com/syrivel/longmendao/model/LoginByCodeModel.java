/*
 * Runs a code-based login in three calls: getRequestKey takes no input, getRequestCodeByKey takes
 * a key with zone, phone and type, and loginBySMS takes service, zone, phone and code. The class
 * keeps no state between these calls, so the caller must carry any key or code from one call to
 * the next.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;
import com.syrivel.longmendao.contract.LoginByCodeContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class LoginByCodeModel implements LoginByCodeContract.Model {

    @Override
    public Flowable<LoginBean> loginBySMS(String service, String zone, String phone, String code) {
        return RetrofitClient.getInstance().getApi(true, null).loginBySMS(service, zone, phone, code);
    }

    @Override
    public Flowable<RequestCodePreBean> getRequestKey() {
        // getRequestKey maps to the API method getRequestCode, so the name differs between this
        // layer and the API.
        return RetrofitClient.getInstance().getApi(true, null).getRequestCode();
    }

    @Override
    public Flowable<RequestCodeByKeyBean> getRequestCodeByKey(String key, String zone, String phone, String type) {
        return RetrofitClient.getInstance().getApi(true, null).getRequestCodeByKey(key, zone, phone, type);
    }
}
