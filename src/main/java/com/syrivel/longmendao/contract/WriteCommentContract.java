/*
 * Posts a rated text review of a lecture: the presenter takes an order number, lecture id, rating
 * and content, and the view receives the resulting CommentBean through onSuccess.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.CommentBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface WriteCommentContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable throwable);

        void onSuccess(CommentBean bean);

    }

    interface Presenter {
        /**
         * rating is an int, passed along with the order number, lecture id and text content.
         */
        void postLectureComment(String orderNo, String lectureId, int rating, String content);
    }

    interface Model {
        /**
         * The model takes multipart form data instead, a map of part names to RequestBody plus a
         * list of image parts, so the presenter's plain arguments have to be packed into that map.
         */
        Flowable<CommentBean> postLectureComment(Map<String, RequestBody> partMap, ArrayList<MultipartBody.Part> images);
    }
}
