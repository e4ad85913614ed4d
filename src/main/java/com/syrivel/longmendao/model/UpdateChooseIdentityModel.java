/*
 * Updates the account's profile fields and reads them back, making the same two Api calls as
 * NickNameModel through getApi(true, null).
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.contract.UpdateChooseIdentityContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class UpdateChooseIdentityModel implements UpdateChooseIdentityContract.Model {

    /**
     * Same call as NickNameModel.updateAccountInfo, with the arguments nickname, gender,
     * detail in that order.
     */
    @Override
    public Flowable<Object> updateAccountInfo(String nickname, String gender, String detail) {
        return RetrofitClient.getInstance().getApi(true, null).updateAccountInfo(nickname, gender, detail);
    }

    @Override
    public Flowable<AccountInfoBean> getAccountInfo() {
        // Each call builds a new Flowable from the Api; no AccountInfoBean is cached in this
        // class.
        return RetrofitClient.getInstance().getApi(true, null).getAccountInfo();
    }
}
