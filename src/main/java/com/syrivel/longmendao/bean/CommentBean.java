package com.syrivel.longmendao.bean;

/**
 * 订单评价的返回，POST account/orders/review/。调用方只看请求是否成功，不读取内容。
 */
public class CommentBean {
}
