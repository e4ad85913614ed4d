/*
 * Fetches a page of coupons for a state, size and page through the model while a view is attached,
 * and forwards the list or the error to the view. Unlike the out-of-date and used coupon
 * presenters, it calls neither showLoading nor hideLoading.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.CouponFragmentContract;
import com.syrivel.longmendao.model.CouponFragmentModel;
import com.syrivel.longmendao.net.RxScheduler;

public class CouponPresenter extends BasePresenter<CouponFragmentContract.View> implements
    CouponFragmentContract.Presenter {

    private CouponFragmentContract.Model model = new CouponFragmentModel();

    @Override
    public void getCoupons(String state, int num, int page) {
        // Returns without a request or a callback when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        model.getCoupons(state, num, page)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(myCouponBeans -> mView.onSuccess(myCouponBeans),
                throwable -> mView.onError(throwable));
    }
}
