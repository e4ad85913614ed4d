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
     * Takes one separate cover part besides the images list; the partMap, the cover and the
     * images are forwarded in that order.
     */
    @Override
    public Flowable<PostImgAndTextDynamic> postImgAndTextDynamic(Map<String, RequestBody> partMap, MultipartBody.Part cover, List<MultipartBody.Part> images) {
        return RetrofitClient.getInstance().getApi().postImgAndTextDynamic(partMap,cover,images);
    }
}
