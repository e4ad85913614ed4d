package com.syrivel.longmendao.bean;

/**
 * 钱包余额，GET account/wallet/balance/ 的返回。金额以分为单位，由 PriceUtil 格式化。
 */
public class Balance {

    private int withdrawable;

    public int getWithdrawable() {
        return withdrawable;
    }
}
