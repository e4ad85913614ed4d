package com.syrivel.longmendao.bean;

/**
 * 登录的返回：POST auth/login/phone/ 和 POST auth/login/sms/。token 为空表示登录失败，msg 为原因。
 */
public class LoginBean {

    private String token;
    private String msg;

    public String getToken() {
        return token;
    }

    public String getMsg() {
        return msg;
    }
}
