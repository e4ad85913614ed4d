/*
 * Lists the user's posts one page at a time and deletes one post by id. Both calls use the
 * no-argument getApi(), unlike the getApi(true, null) form most sibling models use.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.MyDynamicBean;
import com.syrivel.longmendao.contract.MyPublicationFragmentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyPublicationFragmentModel implements MyPublicationFragmentContract.Model {


    @Override
    public Flowable<MyDynamicBean> getMyPost(int num, int page) {
        // num and page are forwarded unchanged, with no range check here.
        return RetrofitClient.getInstance().getApi().getMyPost(num, page);
    }

    /**
     * Deletion is keyed by postId, which is forwarded without checks.
     */
    @Override
    public Flowable<Object> delMyDynamic(String postId) {
        return RetrofitClient.getInstance().getApi().delMyDynamic(postId);
    }
}
