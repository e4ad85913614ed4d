/*
 * Read-only holder for account details. Its fields carry the response's snake_case names and are
 * exposed only through getters, with no setters.
 */
package com.syrivel.longmendao.bean;

/**
 * 账户信息，GET account/info/ 的返回。
 */
public class AccountInfoBean {

    private String account_id;
    private String username;
    private String zone;
    private String phone;
    private String nickname;
    private String avatar;
    private String gender;
    private String detail;
    /**
     * A primitive with no initializer, so it stays false unless the response sets it.
     */
    private boolean is_verified;

    public String getAccount_id() {
        return account_id;
    }

    public String getUsername() {
        return username;
    }

    public String getZone() {
        return zone;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getDetail() {
        return detail;
    }

    public boolean isIs_verified() {
        return is_verified;
    }
}
