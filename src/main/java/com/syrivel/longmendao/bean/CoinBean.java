/*
 * Holds the account's shell balance as one integer count.
 */
package com.syrivel.longmendao.bean;

/**
 * 金币余额，GET account/shell/balance/ 的返回。
 */
public class CoinBean {

    private int shells;

    public int getShells() {
        return shells;
    }
}
