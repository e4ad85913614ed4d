/*
 * Holds the subscription state after the call as a single boolean.
 */
package com.syrivel.longmendao.bean;

/**
 * 订阅老师的返回（POST lectures/teachers/{teacher_id}/subscribe/）
 */
public class SubcriptionBean {

    private boolean subscribed;
}
