package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.ChooseInterestingBean;
import com.syrivel.longmendao.bean.InterestingBean;
import com.syrivel.longmendao.contract.ChooseInterestingTypeContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * Wraps three interest calls on the RetrofitClient API: listing the available interests, reading
 * the chosen ones, and uploading a new choice. Each returns the API's Flowable directly, with no
 * mapping, caching or error handling added here.
 */
public class ChooseInteretingTypeModel implements ChooseInterestingTypeContract.Model{

    @Override
    public Flowable<InterestingBean> getInterestings() {
        return RetrofitClient.getInstance().getApi(true,null).getInterestings();
    }

    @Override
    public Flowable<ChooseInterestingBean> getChooseInterestings() {
        return RetrofitClient.getInstance().getApi(true,null).getChooseInterestings();
    }

    @Override
    public Flowable<ChooseInterestingBean> uploadChooseInterestings(RequestBody params) {
        // The caller builds the RequestBody, which is sent as given; the reply is read as the same
        // ChooseInterestingBean type that getChooseInterestings returns.
        return RetrofitClient.getInstance().getApi(true, null)
                .uploadChooseInterestings(params);
    }
}
