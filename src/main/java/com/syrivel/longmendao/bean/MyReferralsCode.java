/*
 * Two read-only strings: the referral code and referral_url, the content used for its QR code.
 */
package com.syrivel.longmendao.bean;

/**
 * 我的推荐码和二维码内容（GET account/referrals/code/）
 */
public class MyReferralsCode {

    private String referral_code;
    private String referral_url;

    public String getReferral_code() {
        return referral_code;
    }

    public String getReferral_url() {
        return referral_url;
    }
}
