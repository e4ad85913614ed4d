/*
 * Posts a lecture comment as a multipart request, with named RequestBody parts in requestMap and
 * file parts in files, both sent to the Api's commentOrder through getApi().
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.CommentBean;
import com.syrivel.longmendao.contract.WriteCommentContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WriteCommentModel implements WriteCommentContract.Model {

    @Override
    public Flowable<CommentBean> postLectureComment(Map<String, RequestBody> requestMap, ArrayList<MultipartBody.Part> files) {
        // Delegates to the Api's commentOrder; neither the map nor the list is copied or checked
        // here.
        return RetrofitClient.getInstance().getApi().commentOrder(requestMap, files);
    }
}
