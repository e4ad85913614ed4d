/*
 * Adds babies from a RequestBody and updates one baby by id. addBabies uses getApi(true, null) and
 * returns the whole BabyBean, while updateBaby uses getApi() and returns a single
 * BabyBean.BabiesBean.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.BabyBean;
import com.syrivel.longmendao.contract.UpdateCompleteDataContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class UpdateCompleteDataModel implements UpdateCompleteDataContract.Model {

    @Override
    public Flowable<BabyBean> addBabies(RequestBody file) {
        return RetrofitClient.getInstance().getApi(true, null).addBabies(file);
    }

    @Override
    public Flowable<BabyBean.BabiesBean> updateBaby(String babyId, RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().updateBaby(babyId, requestBody);
    }
}
