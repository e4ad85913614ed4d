/*
 * Carries one string, service, which callers keep for the follow-up request.
 */
package com.syrivel.longmendao.bean;

/**
 * 发送验证码的返回（POST auth/request_code/{key}/）。service 在随后的注册、验证码登录等请求里带回
 */
public class RequestCodeByKeyBean {

    private String service;

    public String getService() {
        return service;
    }
}
