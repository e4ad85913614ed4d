/*
 * Backs an order confirmation screen by calling the shared Retrofit API directly rather than
 * through a model. Each method issues one request scheduled by RxScheduler and bound to the view's
 * lifecycle, then routes the result to a specific view callback. Cart contents come from
 * getMallCart or buyProducts, and both reach the view through onSuccess. An order is created
 * either from the cart or for an immediate purchase of one variant, and both paths report through
 * onCreateOrderSuccess.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.ConfirmOrderActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.bean.MallCartBean;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderActivity> {


    /**
     * No method here checks isViewAttached, so each must be called only while mView is set.
     */
    public void getMallCart() {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().getMallCart()
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(bean -> {
                mView.onSuccess(bean);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });
    }

    public void getDeliveryType(){
        // No showLoading here, yet hideLoading still runs after either outcome.
        RetrofitClient.getInstance().getApi().getDeliveryType()
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(bean -> {
                mView.onGetDeliverySuccess(bean);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });
    }

    public void getCoupons(){
        // Coupons are requested with an empty string argument. Errors go to onGetCouponsError
        // instead of onError, so a coupon failure can be handled apart from other failures.
        RetrofitClient.getInstance().getApi().getOrderCoupons("")
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(bean -> {
                mView.onGetCouponsSuccess(bean);
                mView.hideLoading();
            }, throwable -> {
                mView.onGetCouponsError(throwable);
                mView.hideLoading();
            });
    }

    public void createOrder(String addressId, String deliveryTypeId, String couponId, String note) {
        // A null coupon id is sent as an empty string, so createOrder never receives null for it.
        if(couponId == null){
            couponId = "";
        }
        mView.showLoading();
        // The four values are passed in the same order as the parameters, with couponId already
        // turned from null into an empty string.
        RetrofitClient.getInstance().getApi().createOrder(addressId, deliveryTypeId, couponId,note)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(bean -> {
                mView.onCreateOrderSuccess(bean);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });
    }

    public void createOrderForBuyAtOnce(String variantId, int quantity, String addressId, String deliveryTypeId ,String couponId,String note) {
        // Same null handling as createOrder: a missing coupon id becomes an empty string.
        if(couponId == null){
            couponId = "";
        }
        mView.showLoading();
        // Orders one variant in the given quantity. Success goes to the same onCreateOrderSuccess
        // as a cart order.
        RetrofitClient.getInstance().getApi().createOrderForBuyAtOnce(variantId, quantity, addressId, deliveryTypeId,couponId,note)
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(bean -> {
                mView.onCreateOrderSuccess(bean);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });
    }

    public void buyProducts() {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().buyProducts()
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(bean -> {
                // The response is set on a new MallCartBean through setCart, and whatever setCart
                // returns is passed to onSuccess, the same callback getMallCart uses.
                mView.onSuccess(new MallCartBean().setCart(bean));
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });

    }

    public void getDefaultAddress() {
        // The default address is fetched with the argument-free getAddress call and delivered
        // through onGetAddressSuccess.
        RetrofitClient.getInstance().getApi().getAddress()
            .compose(RxScheduler.Flo_io_main())
            .as(mView.bindAutoDispose())
            .subscribe(addressBean -> {
                mView.onGetAddressSuccess(addressBean);
                mView.hideLoading();
            }, throwable -> {
                mView.onError(throwable);
                mView.hideLoading();
            });
    }
}
