/*
 * Publishes an image-and-text dynamic through LaunchImageTextDynamicModel. Title and content are
 * sent as text/plain bodies together with one cover part and a list of picture parts, and the
 * result is reported to the view.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.LaunchImageTextDynamicContract;
import com.syrivel.longmendao.model.LaunchImageTextDynamicModel;
import com.syrivel.longmendao.net.RxScheduler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LaunchImageTextDynamicPresenter extends BasePresenter<LaunchImageTextDynamicContract.View>
        implements LaunchImageTextDynamicContract.Presenter {
    private LaunchImageTextDynamicContract.Model model = new LaunchImageTextDynamicModel();

    @Override
    public void postImgAndTextDynamic(String title, String content, MultipartBody.Part cover, List<MultipartBody.Part> pics) {
        // When no view is attached, returns before building any request, so nothing is shown or
        // sent.
        if (!isViewAttached())
            return;

        Map<String, RequestBody> param = new HashMap<>();
        param.put("title", RequestBody.create(MediaType.parse("text/plain"), title));
        param.put("content", RequestBody.create(MediaType.parse("text/plain"), content));

        mView.showLoading();
        model.postImgAndTextDynamic(param, cover, pics).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    // Here loading is hidden before onSuccess, the reverse of the error branch and
                    // of the other presenters.
                    mView.hideLoading();
                    mView.onSuccess(bean);
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }

}
