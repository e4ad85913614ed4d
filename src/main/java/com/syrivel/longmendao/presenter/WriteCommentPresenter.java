/*
 * Posts a lecture review as multipart text fields. It wraps order number, lecture id, star rating
 * and content in plain-text RequestBody parts and passes them to the model together with an empty
 * list. The response or error is then forwarded to the view.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.WriteCommentContract;
import com.syrivel.longmendao.model.WriteCommentModel;
import com.syrivel.longmendao.net.RxScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WriteCommentPresenter extends BasePresenter<WriteCommentContract.View>
        implements WriteCommentContract.Presenter {
    private WriteCommentContract.Model model;

    public WriteCommentPresenter() {
        this.model = new WriteCommentModel();
    }

    @Override
    public void postLectureComment(String orderNo, String lectureId, int rating, String content) {
        if (!isViewAttached())
            return;

        // Keys are the form field names sent with the request, and a HashMap keeps one part per
        // key, so each field appears once.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("order_no",
                RequestBody.create(MediaType.parse("text/plain"), orderNo));
        map.put("lecture_id",
                RequestBody.create(MediaType.parse("text/plain"), lectureId));
        // The int rating is turned into text by string concatenation, so a rating of 4 becomes
        // "4".
        map.put("stars",
                RequestBody.create(MediaType.parse("text/plain"), rating + ""));
        map.put("content",
                RequestBody.create(MediaType.parse("text/plain"), content));
        mView.showLoading();
        mView.showLoading();
        // The second argument is a fresh empty list, so no extra items accompany the text fields.
        model.postLectureComment(map, new ArrayList<>())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        bean -> {
                            mView.onSuccess(bean);
                            mView.hideLoading();
                        },
                        e -> {
                            mView.onError(e);
                            mView.hideLoading();
                        }
                );
    }
}
