/*
 * Loads categories through CategoryModel and passes the result or the error to the view, showing
 * loading while the request runs.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.CategoryContract;
import com.syrivel.longmendao.model.CategoryModel;
import com.syrivel.longmendao.net.RxScheduler;

public class CategoryPresenter extends BasePresenter<CategoryContract.View> implements CategoryContract.Presenter {
    private CategoryContract.Model model;
    public CategoryPresenter(){
        model = new CategoryModel();
    }

    /**
     * Shows loading, then on either outcome notifies the view first and hides loading afterwards.
     */
    @Override
    public void getCategories() {
        mView.showLoading();
        model.getCategories()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.onSuccess(bean);
                    mView.hideLoading();
                },e -> {
                    mView.onError(e);
                    mView.hideLoading();
                });
    }
}
