package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.ChooseIdentityContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class ChooseIdentityModel implements ChooseIdentityContract.Model {

    /**
     * Forwards nickname, gender and detail in that order; all three are Strings, so the compiler
     * cannot catch a swap.
     */
    @Override
    public Flowable<Object> updateAccountInfo(String nickname, String gender, String detail) {
        return RetrofitClient.getInstance().getApi(true, null)
                .updateAccountInfo(nickname,gender,detail);
    }
}
