package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyReferralsCode;
import com.syrivel.longmendao.contract.DutyCenterContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Fetches referral-code data with a single argument-free API call and returns the RetrofitClient
 * Flowable directly.
 */
public class DutyCenterModel implements DutyCenterContract.Model {

    @Override
    public Flowable<MyReferralsCode> getMyReferralsCode() {
        return RetrofitClient.getInstance().getApi(true,null).getMyReferralsCode();
    }
}
