/*
 * Reports how many coupons the account holds in each of three states, as separate integer counts.
 */
package com.syrivel.longmendao.bean;

/**
 * 各状态的优惠券数量，GET account/coupons/count/ 的返回。
 */
public class CouponCountBean {

    private int valid;
    private int used;
    private int expired;

    public int getValid() {
        return valid;
    }

    public int getUsed() {
        return used;
    }

    public int getExpired() {
        return expired;
    }
}
