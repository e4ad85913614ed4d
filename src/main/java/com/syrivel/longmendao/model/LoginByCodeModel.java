package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;
import com.syrivel.longmendao.contract.LoginByCodeContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class LoginByCodeModel implements LoginByCodeContract.Model {

    /**
     * All four arguments are Strings and are forwarded by position, so a swap still compiles.
     */
    @Override
    public Flowable<LoginBean> loginBySMS(String phone, String sms, String wechat_encode_data, String vcode_id) {
        return RetrofitClient.getInstance().getApi(true, null).loginBySMS(phone, sms, wechat_encode_data, vcode_id);
    }

    /**
     * Calls getRequestCode even though this method is named getRequestKey.
     */
    @Override
    public Flowable<RequestCodePreBean> getRequestKey() {
        return RetrofitClient.getInstance().getApi(true, null).getRequestCode();
    }

    /**
     * The key is a plain argument; fetching it beforehand is left to the caller.
     */
    @Override
    public Flowable<RequestCodeByKeyBean> getRequestCodeByKey(String phone, String key, String vcode_id, String vcode) {
        return RetrofitClient.getInstance().getApi(true, null).getRequestCodeByKey(phone, key, vcode_id, vcode);
    }
}
