package com.syrivel.longmendao.bean;

/**
 * 支付宝下单，POST pay/alipay/ 的返回：交给 PayTask 的订单串。
 */
public class AlipayBean {

    private String order_string;

    public String getOrder_string() {
        return order_string;
    }
}
