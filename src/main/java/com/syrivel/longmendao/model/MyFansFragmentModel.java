package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyFollowersBean;
import com.syrivel.longmendao.contract.MyFansFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyFansFragmentModel implements MyFansFragmentContract.Model {

    /**
     * The num and page values are passed through; zero or negative values are not rejected
     * here.
     */
    @Override
    public Flowable<MyFollowersBean> getFollowers(int num, int page) {
        return RetrofitClient.getInstance().getApi(true, null).getFollowers(num, page);
    }
}
