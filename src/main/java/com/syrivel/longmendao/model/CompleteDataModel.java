package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.BabyBean;
import com.syrivel.longmendao.contract.CompleteDataContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * Submits baby data, already encoded by the caller as a RequestBody, to the API and returns the
 * response Flowable typed as BabyBean.
 */
public class CompleteDataModel implements CompleteDataContract.Model {

    @Override
    public Flowable<BabyBean> addBabies(RequestBody babies) {
        return RetrofitClient.getInstance().getApi(true, null).addBabies(babies);
    }
}
