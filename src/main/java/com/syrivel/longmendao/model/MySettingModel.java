/*
 * Sends the logout request through getApi(true, null) and hands the raw Flowable<Object> back to
 * the caller unprocessed.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.MySettingContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class MySettingModel implements MySettingContract.Model {
    @Override
    public Flowable<Object> logout() {
        return RetrofitClient.getInstance().getApi(true, null).logout();
    }
}
