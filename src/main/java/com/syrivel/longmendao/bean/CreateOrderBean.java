/*
 * Wraps the order created by either purchase endpoint; callers read its number, state and amount
 * due.
 */
package com.syrivel.longmendao.bean;

/**
 * 创建商品订单的返回：POST mall/cart/order/ 和 POST mall/buy/products/order/。
 */
public class CreateOrderBean {

    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean {

        /**
         * Order identifier used to refer to this order afterwards.
         */
        private String order_no;
        /** "Placed" 为待支付，其余视为已支付 */
        private String order_state;
        /** 应付金额，单位为分 */
        private int order_amount;

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_state() {
            return order_state;
        }

        /**
         * Returns fen; for example, 12990 means 129.90 yuan.
         */
        public int getOrder_amount() {
            return order_amount;
        }
    }
}
