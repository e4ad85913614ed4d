package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.CouponUsedFragmentContract;
import com.syrivel.longmendao.model.CouponUsedFragmentModel;
import com.syrivel.longmendao.net.RxScheduler;

/**
 * Loads one page of coupons for a state, size and page number from the model when a view is
 * attached. The result or the error goes to the view, and hideLoading follows each outcome even
 * though loading is never shown here.
 */
public class CouponUsedFragmentPresenter extends BasePresenter<CouponUsedFragmentContract.View>
    implements
    CouponUsedFragmentContract.Presenter {

    private CouponUsedFragmentContract.Model model = new CouponUsedFragmentModel();

    @Override
    public void getCoupons(String state, int num, int page) {
        if (!isViewAttached()) {
            return;
        }
        // The arguments are forwarded unchanged in state, num, page order.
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
