/*
 * Sends feedback as a multipart request: text fields go as a name-to-RequestBody map and
 * attachments as a list of file parts, both forwarded unchanged to the API.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.FeedbackContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackModel implements FeedbackContract.Model {

    @Override
    public Flowable<Object> feedbacks(Map<String, RequestBody> params, List<MultipartBody.Part> file) {
        return RetrofitClient.getInstance().getApi().feedbacks(params,file);
    }
}
