package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyFollowersBean;
import com.syrivel.longmendao.contract.MyFansFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyFansFragmentModel implements MyFansFragmentContract.Model {

    /**
     * The page and per_page values are passed through; zero or negative values are not rejected
     * here.
     */
    @Override
    public Flowable<MyFollowersBean> getFollowers(int page, int per_page) {
        return RetrofitClient.getInstance().getApi(true, null).getFollowers(page, per_page);
    }
}
