/*
 * Cancels following a teacher by forwarding teacherId to the Api's cancelFocus, using the
 * no-argument getApi() rather than getApi(true, null).
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.MySubscriptionContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class MySubscriptionModel implements MySubscriptionContract.Model {

    @Override
    public Flowable<Object> cancelFocus(String teacherId) {
        return RetrofitClient.getInstance().getApi().cancelFocus(teacherId);
    }
}
