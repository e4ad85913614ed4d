package com.syrivel.longmendao.bean;

/**
 * 注册（POST auth/signup/phone/）、微信登录、绑定手机号的返回
 */
public class SignUpBean {

    private String token;

    public String getToken() {
        return token;
    }
}
