package com.syrivel.longmendao.bean;

/**
 * 别人订阅的老师（GET users/{account_id}/subscriptions/）。与 GET account/subscriptions/ 的返回相同，
 * 即 MySubscriptionBean
 */
public class MySubscriptionTeacher extends MySubscriptionBean {
}
