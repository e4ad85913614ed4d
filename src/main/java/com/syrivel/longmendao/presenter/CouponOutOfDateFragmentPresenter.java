/*
 * Fetches one page of coupons for a given state, page size and page number through the model, only
 * while a view is attached. The list or the error goes to the view, and hideLoading runs after
 * either, though this presenter never calls showLoading.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.CouponOutOfDateFragmentContract;
import com.syrivel.longmendao.model.CouponOutOfDateFragmentModel;
import com.syrivel.longmendao.net.RxScheduler;

public class CouponOutOfDateFragmentPresenter extends
    BasePresenter<CouponOutOfDateFragmentContract.View> implements
    CouponOutOfDateFragmentContract.Presenter {

    private CouponOutOfDateFragmentContract.Model model = new CouponOutOfDateFragmentModel();

    @Override
    public void getCoupons(String state, int num, int page) {
        if (!isViewAttached()) {
            return;
        }
        // The three arguments pass to the model unchanged and in the same order: state, num, page.
        model.getCoupons(state, num, page)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(myCouponBeans -> {
                mView.onSuccess(myCouponBeans);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });
    }
}
