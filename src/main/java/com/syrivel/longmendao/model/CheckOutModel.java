package com.syrivel.longmendao.model;

import com.syrivel.longmendao.bean.AlipayBean;
import com.syrivel.longmendao.bean.WechatPayBean;
import com.syrivel.longmendao.contract.CheckOutContract;
import com.syrivel.longmendao.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Requests payment order data for one order id from two endpoints, one typed AlipayBean and one
 * WechatPayBean. Both methods pass the id straight through and return the API's Flowable
 * untouched, holding no state between calls.
 */
public class CheckOutModel implements CheckOutContract.Model {

    @Override
    public Flowable<AlipayBean> getOrderString(String orderId) {

        return RetrofitClient.getInstance().getApi(true, null).getOrderString(orderId);
    }

    @Override
    public Flowable<WechatPayBean> getOrderStringForWechat(String orderId) {
        return RetrofitClient.getInstance().getApi(true, null).getOrderStringForWechat(orderId);
    }
}
