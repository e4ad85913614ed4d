/*
 * Loads one learning road map by id through LearningLoadMapDetailModel. It shows loading during
 * the request and passes the details to onSuccess or the error to onError.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.LearningRoadMapDetailContract;
import com.syrivel.longmendao.model.LearningLoadMapDetailModel;
import com.syrivel.longmendao.net.RxScheduler;

public class LearningRoadMapDetailPresenter extends BasePresenter<LearningRoadMapDetailContract.View>
        implements LearningRoadMapDetailContract.Presenter {
    private LearningRoadMapDetailContract.Model model = new LearningLoadMapDetailModel();

    @Override
    public void getRoadMapDetail(String id) {
        // With a detached view the call does nothing, so loading is never shown without a matching
        // hide.
        if (!isViewAttached())
            return;

        mView.showLoading();

        model.getRoadMapDetail(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(detailBeans -> {
            mView.onSuccess(detailBeans);
            mView.hideLoading();
        }, throwable -> {
            mView.onError(throwable);
            mView.hideLoading();
        });
    }
}
