/*
 * Loads a page of learning road maps through LearningRoadMapModel. It shows loading around the
 * request and passes the results or the error to the view.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.LearningRoadMapContract;
import com.syrivel.longmendao.model.LearningRoadMapModel;
import com.syrivel.longmendao.net.RxScheduler;

public class LearningRoadMapPresenter extends BasePresenter<LearningRoadMapContract.View>
        implements LearningRoadMapContract.Presenter {

    private LearningRoadMapContract.Model model = new LearningRoadMapModel();

    @Override
    public void getRoadMaps(int num, int page) {
        if (!isViewAttached())
            return;

        mView.showLoading();
        model.getRoadMaps(num, page).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()).subscribe(beans -> {
            mView.onSuccess(beans);
            mView.hideLoading();
        }, throwable -> {
            mView.onError(throwable);
            mView.hideLoading();
        });
    }
}
