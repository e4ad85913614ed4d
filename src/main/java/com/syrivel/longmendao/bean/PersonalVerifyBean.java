/*
 * A request body whose five form values are set once in the constructor. It has no getters or
 * setters, so its fields are read only by whatever serializes it.
 */
package com.syrivel.longmendao.bean;

/**
 * 本人实名验证的请求体（POST account/security/verify/person/，JSON），字段即个人认证表单的各项
 */
public class PersonalVerifyBean {

    private String real_name;
    private String id_card;
    private String bank_card;
    private String phone;
    private String code;

    public PersonalVerifyBean(String real_name, String id_card, String bank_card, String phone, String code) {
        this.real_name = real_name;
        this.id_card = id_card;
        this.bank_card = bank_card;
        this.phone = phone;
        this.code = code;
    }
}
