/*
 * Holds only two strings with getters, and the empty-token check is left to callers. An absent
 * token reads null rather than empty, so that check must cover both.
 */
package com.syrivel.longmendao.bean;

/**
 * 注册（POST auth/signup/phone/）、微信登录、绑定手机号的返回。微信登录时账号还没有手机号则token为空，
 * 带回待绑定手机号的openid
 */
public class SignUpBean {

    private String token;
    private String openid;

    public String getToken() {
        return token;
    }

    public String getOpenid() {
        return openid;
    }
}
