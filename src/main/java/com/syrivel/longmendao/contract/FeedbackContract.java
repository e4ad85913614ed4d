/*
 * Ties a feedback screen to its presenter and model. The presenter takes the content, phone and
 * image parts, and the untyped result from the model reaches View.onSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈Contract
 */
public interface FeedbackContract {
    interface View extends BaseView {
        void onSuccess(Object obj);
    }

    interface Presenter {
        /**
         * Returns an int rather than a boolean, so the result can carry more than pass or fail.
         * The values are set by the implementing class.
         */
        int checkContent(String content, String phone);
        void feedbacks(String content, String phone, List<MultipartBody.Part> images);
    }

    interface Model {
        /**
         * Text fields travel as a map of RequestBody values, next to the separate image parts.
         */
        Flowable<Object> feedbacks(Map<String, RequestBody> map, List<MultipartBody.Part> images);
    }
}
