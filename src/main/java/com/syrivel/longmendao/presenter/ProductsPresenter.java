/*
 * Loads pages of the books tied to one coupon and passes each page, or the error, to
 * ProductsActivity.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.ProductsActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class ProductsPresenter extends BasePresenter<ProductsActivity> {

    public void getProducts(String couponId, int page) {
        // Page size is fixed at 10; couponId and page go through unchanged, and no loading
        // indicator is managed here.
        RetrofitClient.getInstance().getApi().getCouponBooks(couponId, 10, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(productBean -> {
                    mView.onSuccess(productBean);
                }, throwable -> {
                    mView.onError(throwable);
                });
    }
}
