/*
 * Converts integer amounts in fen into yuan strings and turns a payable percentage into a discount
 * label, using BigDecimal throughout so no floating-point rounding creeps in.
 */
package com.syrivel.longmendao.util;

import java.math.BigDecimal;

/**
 * 价格格式化。服务端的金额都以分为单位（int），显示时换算成元。
 */
public class PriceUtil {

    /**
     * 分转元，保留两位小数，例如 12345 得 "123.45"，800 得 "8.00"
     */
    public static String getPrice(int fen) {
        // movePointLeft(2) already yields scale 2, so setScale(2) never has to round here.
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2).toPlainString();
    }

    /**
     * 分转元，整元时不带小数，例如 2000 得 "20"；不是整元时同 getPrice，例如 1050 得 "10.50"
     */
    public static String getIntPrice(int fen) {
        // Only exact multiples of 100 drop the decimals.
        if (fen % 100 == 0) {
            return String.valueOf(fen / 100);
        }
        return getPrice(fen);
    }

    /**
     * 折扣券的折数。percentage 是仍需支付的百分比，例如 80 得 "8折"，85 得 "8.5折"
     */
    public static String getDiscount(int percentage) {
        // Moving the point one place gives the tenths figure, and stripTrailingZeros removes a
        // ".0", so 80 becomes 8.0 and then "8"; 100 strips to 1E+1, which toPlainString prints as
        // "10".
        return BigDecimal.valueOf(percentage).movePointLeft(1).stripTrailingZeros().toPlainString() + "折";
    }
}
