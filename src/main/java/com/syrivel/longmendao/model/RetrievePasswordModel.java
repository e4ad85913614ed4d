package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;
import com.syrivel.longmendao.contract.RetrievePasswordContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class RetrievePasswordModel implements RetrievePasswordContract.Model {


    /**
     * The argument order is key, phone, code, password, role, and any reordering must match the
     * Api.
     */
    @Override
    public Flowable<Object> resetPsd(String key, String phone, String code, String password, String role) {
        return RetrofitClient.getInstance().getApi(true, null).resetPsd(key, phone, code, password, role);
    }

    /**
     * Named getRequestKey here but calls the Api's getRequestCode, the same call
     * RegisterModel.getRequestCode makes.
     */
    @Override
    public Flowable<RequestCodePreBean> getRequestKey() {
        return RetrofitClient.getInstance().getApi(true, null).getRequestCode();
    }

    /**
     * Identical to RegisterModel.getRequestCodeByKey; both forward the role argument last.
     */
    @Override
    public Flowable<RequestCodeByKeyBean> getRequestCodeByKey(String key, String phoneNum, String code, String role) {
        return RetrofitClient.getInstance().getApi(true, null).getRequestCodeByKey(key, phoneNum, code, role);
    }
}
