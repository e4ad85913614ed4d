/*
 * Loads the hot search keywords through the model and passes them to the view, with a loading
 * indicator around the request.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.SearchContract;
import com.syrivel.longmendao.model.SearchModel;
import com.syrivel.longmendao.net.RxScheduler;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    private SearchContract.Model model;

    public SearchPresenter() {
        model = new SearchModel();
    }

    @Override
    public void getHotKeywords() {
        // Skips the request entirely when isViewAttached() is false, so loading is never shown in
        // that case.
        if (!isViewAttached())
            return;

        mView.showLoading();
        model.getHotKeywords().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(keywords -> {
                    // Both branches notify the view first and then hide loading.
                    mView.onSuccess(keywords);
                    mView.hideLoading();
                }, e -> {
                    mView.onError(e);
                    mView.hideLoading();
                });
    }
}
