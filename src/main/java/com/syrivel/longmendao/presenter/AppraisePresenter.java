/*
 * Publishes an order item review: the order number, variant id, star rating and text are sent as
 * text/plain parts, and image files as multipart parts, through the shared RetrofitClient service.
 * Loading is shown during the request, and AppraiseActivity receives either the response or the
 * error.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.AppraiseActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AppraisePresenter extends BasePresenter<AppraiseActivity> {
    /**
     * Posts a review as multipart. Each path in imagePaths is sent as an "images" part labelled
     * image/png.
     */
    public void publish(String orderNum, String variantId , int rating , String content , List<String> imagePaths){
        List<MultipartBody.Part> parts = new ArrayList<>();
        // With a null list only the text fields are posted.
        if(imagePaths!= null){
            for(int i = 0;i < imagePaths.size();i++){
                File file = new File(imagePaths.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("images", file.getName(), requestBody);
                parts.add(filePart);
            }
        }
        // These keys are the form field names the commentOrder call sends; "stars" carries the
        // rating.
        Map<String,RequestBody> map = new HashMap<>();
        map.put("order_no",RequestBody.create(MediaType.parse("text/plain"),orderNum));
        map.put("variant_id",RequestBody.create(MediaType.parse("text/plain"),variantId));
        // The int rating is sent as text, for example 5 becomes "5".
        map.put("stars",RequestBody.create(MediaType.parse("text/plain"),rating+""));
        map.put("content",RequestBody.create(MediaType.parse("text/plain"),content));
        mView.showLoading();
        RetrofitClient.getInstance().getApi().commentOrder(map,parts)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Loading is hidden before onSuccess runs; on error the order is reversed.
                    mView.hideLoading();
                    mView.onSuccess(bean);
                },throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }
}
