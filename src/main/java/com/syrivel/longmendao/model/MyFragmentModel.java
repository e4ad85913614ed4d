/*
 * Returns the MyNumData Flowable from the Api's getMyNumData, obtained through
 * RetrofitClient.getInstance().getApi(true, null); nothing is mapped or cached here.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyNumData;
import com.syrivel.longmendao.contract.MyFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyFragmentModel implements MyFragmentContract.Model {

    @Override
    public Flowable<MyNumData> getMyNumData() {
        return RetrofitClient.getInstance().getApi(true, null).getMyNumData();
    }
}
