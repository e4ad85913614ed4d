/*
 * Updates and reads the account profile. updateAccountInfo passes nickname, gender and detail in
 * that order, and getAccountInfo fetches the current AccountInfoBean; both use getApi(true, null)
 * and return the Api's Flowable directly.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.contract.NickNameContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class NickNameModel implements NickNameContract.Model {

    @Override
    public Flowable<Object> updateAccountInfo(String nickname, String gender, String detail) {
        return RetrofitClient.getInstance().getApi(true, null).updateAccountInfo(nickname, gender, detail);
    }

    @Override
    public Flowable<AccountInfoBean> getAccountInfo() {
        return RetrofitClient.getInstance().getApi(true, null).getAccountInfo();
    }
}
