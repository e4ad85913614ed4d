/*
 * Sends baby records to the model and forwards the response or error to the view. It either adds
 * records from a prepared RequestBody or updates one record by id. The caller builds the
 * RequestBody, and this presenter does not inspect it.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.UpdateCompleteDataContract;
import com.syrivel.longmendao.model.UpdateCompleteDataModel;
import com.syrivel.longmendao.net.RxScheduler;

import okhttp3.RequestBody;

public class UpdateCompleteDataPresenter extends BasePresenter<UpdateCompleteDataContract.View> implements UpdateCompleteDataContract.Presenter {

    private UpdateCompleteDataContract.Model model;

    public UpdateCompleteDataPresenter() {
        model = new UpdateCompleteDataModel();
    }

    /**
     * 添加宝宝
     */
    @Override
    public void addBabies(RequestBody body) {
        // Returns before showLoading when isViewAttached() is false, so no request is made and the
        // view is not touched.
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.addBabies(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(
                        bean -> {
                            // The bean from the model is forwarded as is to onSuccess.
                            mView.onSuccess(bean);
                            mView.hideLoading();
                        },
                        e -> {
                            mView.onError(e);
                            mView.hideLoading();
                        }
                );

    }

    /**
     * 更新宝宝信息
     */
    public void updateBabies(String babyId, RequestBody body){
        // babyId selects the record to update, and body is passed to the model unchanged. Both
        // result paths notify the view before hiding loading.
        mView.showLoading();
        // No isViewAttached() check is made here, unlike addBabies, so mView must already be
        // attached when this is called.
        model.updateBaby(babyId, body)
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
