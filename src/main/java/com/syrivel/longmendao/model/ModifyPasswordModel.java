package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.ModifyPasswordContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class ModifyPasswordModel implements ModifyPasswordContract.Model {

    /**
     * The Api call takes the new password first and the old one second, in the same order as this
     * method.
     */
    @Override
    public Flowable<Object> changePsd(String newPassword, String oldPassword) {
        return RetrofitClient.getInstance().getApi(true, null).changePsd(newPassword, oldPassword);
    }
}
