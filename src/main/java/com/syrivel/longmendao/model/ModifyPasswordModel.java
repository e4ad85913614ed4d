package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.ModifyPasswordContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

public class ModifyPasswordModel implements ModifyPasswordContract.Model {

    /**
     * The Api call takes the old password first and the new one second, in the same order as this
     * method.
     */
    @Override
    public Flowable<Object> changePsd(String oldPassword, String newPassword) {
        return RetrofitClient.getInstance().getApi(true, null).changePsd(oldPassword, newPassword);
    }
}
