/*
 * Submits a return or refund request for an order as a multipart upload of text fields plus
 * optional images, through the shared RetrofitClient service. The result or error is reported back
 * to ApplyRefundActivity, with the loading indicator shown for the length of the request.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.ApplyRefundActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.bean.ReturnBodyBean;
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

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundActivity> {
    /**
     * Each text field becomes a text/plain part keyed by its form name, and each image path
     * becomes a separate file part.
     */
    public void confirmRetrun(ReturnBodyBean body, List<String> imagePaths){
        List<MultipartBody.Part> parts = new ArrayList<>();
        // A null list sends the request with no image parts at all; an empty list has the same
        // effect.
        if(imagePaths!= null){
            for(int i = 0;i < imagePaths.size();i++){
                File file = new File(imagePaths.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // Every file uses the same part name "images", and the file's own name is sent as
                // the filename, so the server receives repeated parts rather than indexed ones.
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("images", file.getName(), requestBody);
                parts.add(filePart);
            }
        }
        Map<String,RequestBody> map = new HashMap<>();
        map.put("order_no",RequestBody.create(MediaType.parse("text/plain"),body.getOrder_no()));
        map.put("type",RequestBody.create(MediaType.parse("text/plain"),body.getType()));
        map.put("variant_id",RequestBody.create(MediaType.parse("text/plain"),body.getVariant_id()));
        // Numeric fields are turned into text by string concatenation, for example a quantity of 2
        // is sent as "2" and an amount of 9.5 as "9.5".
        map.put("quantity",RequestBody.create(MediaType.parse("text/plain"),body.getQuantity()+""));
        map.put("reason",RequestBody.create(MediaType.parse("text/plain"),body.getReason()));
        map.put("amount",RequestBody.create(MediaType.parse("text/plain"),body.getAmount()+""));
        map.put("note",RequestBody.create(MediaType.parse("text/plain"),body.getNote()));
        mView.showLoading();
        RetrofitClient.getInstance().getApi().orderReturn(map,parts)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // On success loading is hidden before onSuccess runs, so the view can navigate
                    // or show a result without the indicator still visible.
                    mView.hideLoading();
                    mView.onSuccess(bean);
                },throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }
}
