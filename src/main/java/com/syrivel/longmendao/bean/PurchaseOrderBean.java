/*
 * Holds the newly created course order's number, state and amount, exposed only through getters.
 */
package com.syrivel.longmendao.bean;

/**
 * 购买课程下单的返回（POST lectures/{lecture_id}/order/）
 */
public class PurchaseOrderBean {

    private String order_no;
    private String order_state;
    private int order_amount;

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_state() {
        return order_state;
    }

    public int getOrder_amount() {
        return order_amount;
    }
}
