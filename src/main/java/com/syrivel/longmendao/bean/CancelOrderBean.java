package com.syrivel.longmendao.bean;

/**
 * 订单状态变更的返回：取消 (account/orders/cancel/)、确认收货 (account/orders/receive/) 和申请
 * 退货 (account/orders/return/)。
 */
public class CancelOrderBean {

    /** 状态码，如 "Cancelled"、"Finished"。 */
    private String order_state;
    /** 状态的中文说明，直接 toast 给用户。 */
    private String order_state_display;

    public String getOrder_state() {
        return order_state;
    }

    public String getOrder_state_display() {
        return order_state_display;
    }
}
