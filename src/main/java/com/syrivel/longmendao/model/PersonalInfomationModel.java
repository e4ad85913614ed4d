/*
 * Uploads an avatar and lists or deletes the babies on the account. putAvatar uses the no-argument
 * getApi(), while getBabies and delBaby use getApi(true, null).
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.BabyBean;
import com.syrivel.longmendao.contract.PersonalInfomationContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public class PersonalInfomationModel implements PersonalInfomationContract.Model {


    @Override
    public Flowable<Object> putAvatar(MultipartBody.Part file) {
        // The multipart part is built by the caller and sent as is.
        return RetrofitClient.getInstance().getApi().putAvatar(file);
    }

    @Override
    public Flowable<BabyBean> getBabies() {
        return RetrofitClient.getInstance().getApi(true, null).getBabies();
    }

    @Override
    public Flowable<Object> delBaby(String babyId) {
        return RetrofitClient.getInstance().getApi(true, null).delBaby(babyId);
    }
}
