/*
 * Covers the password-reset calls. getRequestKey wraps the Api's getRequestCode, the same call
 * RegisterModel.getRequestCode makes, and getRequestCodeByKey and resetPsd forward their arguments
 * in declared order; all three use getApi(true, null).
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.RequestCodeByKeyBean;
import com.syrivel.longmendao.bean.RequestCodePreBean;
import com.syrivel.longmendao.contract.RetrievePasswordContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class RetrievePasswordModel implements RetrievePasswordContract.Model {


    @Override
    public Flowable<Object> resetPsd(String service, String zone, String phone, String code, String password) {
        // The five Strings are passed by position, so swapping two of them at a call site would
        // still compile.
        return RetrofitClient.getInstance().getApi(true, null).resetPsd(service, zone, phone, code, password);
    }

    @Override
    public Flowable<RequestCodePreBean> getRequestKey() {
        // Named getRequestKey here but calls the Api's getRequestCode.
        return RetrofitClient.getInstance().getApi(true, null).getRequestCode();
    }

    /**
     * Identical to RegisterModel.getRequestCodeByKey; both forward the type argument last.
     */
    @Override
    public Flowable<RequestCodeByKeyBean> getRequestCodeByKey(String key, String zone, String phone, String type) {
        return RetrofitClient.getInstance().getApi(true, null).getRequestCodeByKey(key, zone, phone, type);
    }
}
