/*
 * Lists the delivery options offered at checkout, each with an id, a name, a fee and a
 * free-shipping threshold, all amounts in fen.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 配送方式列表，GET mall/cart/order/delivery_types/ 的返回。
 */
public class DeliveryTypeBean {

    private List<DeliveryTypesBean> delivery_types;

    public List<DeliveryTypesBean> getDelivery_types() {
        return delivery_types;
    }

    public static class DeliveryTypesBean {

        private String delivery_type_id;
        private String name;
        /** 运费，单位为分 */
        private int price;
        /** 满这个金额（分）包邮 */
        private int throttle;

        public String getDelivery_type_id() {
            return delivery_type_id;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        /**
         * Example: price 800 with throttle 9900 means an 8.00 yuan fee that drops to zero once the
         * goods total reaches 99.00 yuan.
         */
        public int getThrottle() {
            return throttle;
        }
    }
}
