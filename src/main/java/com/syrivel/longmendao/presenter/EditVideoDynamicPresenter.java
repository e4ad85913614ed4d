/*
 * Uploads a video dynamic. postVideo wraps title and content as text/plain request bodies in a map
 * keyed by field name. It sends them with the cover and video multipart parts in one
 * postVideoDynamic call, then passes the response to onSuccess or the throwable to onError.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.EditVideoDynamicActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditVideoDynamicPresenter extends BasePresenter<EditVideoDynamicActivity> {
    /**
     * Calls no showLoading itself; both outcomes end with hideLoading.
     */
    public void postVideo(String title, String content, MultipartBody.Part coverPart, MultipartBody.Part videoPart) {
        Map<String, RequestBody> param = new HashMap<>();
        param.put("title", RequestBody.create(MediaType.parse("text/plain"), title));
        param.put("content", RequestBody.create(MediaType.parse("text/plain"), content));

        RetrofitClient.getInstance().getApi().postVideoDynamic(param, coverPart, videoPart)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(postVideoBean -> {
                    mView.onSuccess(postVideoBean);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }
}
