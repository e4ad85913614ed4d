package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.ChooseIdentityContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class ChooseIdentityModel implements ChooseIdentityContract.Model {

    /**
     * Forwards avatar, name and gender in that order; all three are Strings, so the compiler
     * cannot catch a swap.
     */
    @Override
    public Flowable<Object> updateAccountInfo(String avatar, String name, String gender) {
        return RetrofitClient.getInstance().getApi(true, null)
                .updateAccountInfo(avatar,name,gender);
    }
}
