/*
 * Holds one shipment's carrier name, tracking number and support phone, plus a list of tracking
 * events. Each event is a detail line with its time string.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 订单物流（GET account/orders/{order_no}/tracking/）
 */
public class TrackingBean {

    /**
     * 快递公司名
     */
    private String delivery_type;
    private String tracking_no;
    private ContactBean contact;
    /**
     * Kept in the order received; nothing here sorts by datetime, which stays an unparsed string.
     */
    private List<TracksBean> tracks;

    public String getDelivery_type() {
        return delivery_type;
    }

    public String getTracking_no() {
        return tracking_no;
    }

    public ContactBean getContact() {
        return contact;
    }

    public List<TracksBean> getTracks() {
        return tracks;
    }

    /**
     * 客服联系方式
     */
    public static class ContactBean {
        private String phone;

        public String getPhone() {
            return phone;
        }
    }

    public static class TracksBean {
        private String detail;
        private String datetime;

        public String getDetail() {
            return detail;
        }

        public String getDatetime() {
            return datetime;
        }
    }
}
