package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.PostImgAndTextDynamic;
import com.syrivel.longmendao.contract.LaunchImageTextDynamicContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LaunchImageTextDynamicModel implements LaunchImageTextDynamicContract.Model {
    /**
     * Takes one separate file part besides the photos list; the params map, the file and the
     * photos are forwarded in that order.
     */
    @Override
    public Flowable<PostImgAndTextDynamic> postImgAndTextDynamic(Map<String, RequestBody> params, MultipartBody.Part file, List<MultipartBody.Part> photos) {
        return RetrofitClient.getInstance().getApi().postImgAndTextDynamic(params,file,photos);
    }
}
