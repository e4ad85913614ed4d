/*
 * Validates and submits user feedback through FeedbackModel. checkContent returns a result code
 * the view can use before calling feedbacks. feedbacks sends the two text fields as text/plain
 * bodies alongside any attachment parts.
 */
package com.syrivel.longmendao.presenter;

import android.text.TextUtils;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.FeedbackContract;
import com.syrivel.longmendao.model.FeedbackModel;
import com.syrivel.longmendao.net.RxScheduler;

import io.reactivex.FlowableSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscription;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    private FeedbackContract.Model model = new FeedbackModel();

    @Override
    public int checkContent(String feedback, String contact) {
        // Feedback is tested before contact, so when both are empty the result is 1.
        // TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(feedback))
            return 1;
        if (TextUtils.isEmpty(contact))
            return 2;
        return 0;
    }

    @Override
    public void feedbacks(String content, String contact, List<MultipartBody.Part> parts) {
        Map<String, RequestBody> param = new HashMap<>();
        param.put("content", RequestBody.create(MediaType.parse("text/plain"), content));
        param.put("contact", RequestBody.create(MediaType.parse("text/plain"), contact));

        mView.showLoading();

        model.feedbacks(param, parts).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new FlowableSubscriber<Object>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requesting Long.MAX_VALUE means unbounded demand, so the model's
                        // Flowable is never throttled by this subscriber.
                        s.request(Long.MAX_VALUE);
                    }

                    // Emitted items are ignored; the outcome depends only on whether the stream
                    // completes or errors.
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.onError(t);
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Success is signalled on completion with a null argument, so it fires
                        // even if the stream emitted nothing.
                        mView.onSuccess(null);
                        mView.hideLoading();
                    }
                });
    }

}
