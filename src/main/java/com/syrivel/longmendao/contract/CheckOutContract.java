/*
 * Checkout contract for two payment channels. For one order number, the Presenter can request an
 * Alipay order string or a WeChat pay order. The Model returns each as a Flowable, and the View
 * has a separate success callback for each channel.
 */
package com.syrivel.longmendao.contract;

import com.syrivel.longmendao.base.BaseView;
import com.syrivel.longmendao.bean.AlipayBean;
import com.syrivel.longmendao.bean.WechatPayBean;

import io.reactivex.Flowable;

/**
 * 收银台（支付宝/微信支付）的Contract
 */
public interface CheckOutContract {
    interface View extends BaseView {
        void onGerOrderStringSuccess(AlipayBean alipayBean);

        void onGerOrderStringSuccessForWechat(WechatPayBean wechatPayBean);
    }

    interface Presenter {
        void getOrderString(String orderNo);

        void getOrderStringForWechat(String orderNo);
    }

    interface Model {
        Flowable<AlipayBean> getOrderString(String orderId);

        Flowable<WechatPayBean> getOrderStringForWechat(String orderId);
    }
}
