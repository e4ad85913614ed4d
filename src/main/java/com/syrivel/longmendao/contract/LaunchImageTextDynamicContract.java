/*
 * Publishes an image-and-text post. The presenter takes the title and content as plain strings
 * with a cover part and image parts, and the PostImgAndTextDynamic result reaches View.onSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.PostImgAndTextDynamic;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布图文动态Contract
 */
public interface LaunchImageTextDynamicContract {

    interface View extends BaseView {
        void onSuccess(PostImgAndTextDynamic bean);
    }

    interface Presenter {
        void postImgAndTextDynamic(String title, String content, MultipartBody.Part cover, List<MultipartBody.Part> images);
    }

    interface Model {
        /**
         * Takes the same cover and image parts as the presenter, but the title and content arrive
         * packed into a RequestBody map.
         */
        Flowable<PostImgAndTextDynamic> postImgAndTextDynamic(Map<String, RequestBody> map, MultipartBody.Part cover, List<MultipartBody.Part> images);
    }
}
