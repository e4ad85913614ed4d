package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyRepliesBean;
import com.syrivel.longmendao.contract.MyReplyFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyReplyFragmentModel implements MyReplyFragmentContract.Model {
    /**
     * Uses the no-argument getApi(); num and page are forwarded without checks.
     */
    @Override
    public Flowable<MyRepliesBean> getMyReplies(int num, int page) {
        return RetrofitClient.getInstance().getApi().getMyReplies(num, page);
    }
}
