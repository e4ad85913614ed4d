/*
 * Holds the single key string that the send-code request needs.
 */
package com.syrivel.longmendao.bean;

/**
 * 请求验证码的第一步（GET auth/request_code/pre/），拿到发送验证码用的 key
 */
public class RequestCodePreBean {

    private String key;

    public String getKey() {
        return key;
    }
}
