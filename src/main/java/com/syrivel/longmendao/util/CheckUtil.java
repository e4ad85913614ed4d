/*
 * Static format checks for mobile numbers, ID card numbers and bank card numbers, plus a helper
 * that masks a mobile number. Every check returns false for null.
 */
package com.syrivel.longmendao.util;

/**
 * 输入校验：手机号、身份证号、银行卡号
 */
public class CheckUtil {

    /**
     * 大陆手机号：1开头，第二位3-9，共11位数字
     */
    public static boolean isMobileNO(String mobile) {
        // matches() tests the whole string, so extra characters on either side fail.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 手机号中间四位打码，例如 13812345678 得 "138****5678"；不是11位时原样返回
     */
    public static String getStarMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * 身份证号：18位（前17位数字，最后一位为按 GB 11643 计算的校验码，可为X）或15位老号码
     */
    public static boolean isIdCardNum(String idCard) {
        if (idCard == null) {
            return false;
        }
        // A 15-digit number is accepted on format alone, with no checksum.
        if (idCard.matches("^\\d{15}$")) {
            return true;
        }
        // Only the last character may be X or x; the loop below relies on the first 17 characters
        // being digits.
        if (!idCard.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        // sum % 11 is 0 to 10 and indexes the check code table; a lowercase x is compared as X.
        return Character.toUpperCase(idCard.charAt(17)) == checkCodes[sum % 11];
    }

    /**
     * 银行卡号：15到19位数字，且通过 Luhn 校验
     */
    public static boolean checkBankCard(String cardNo) {
        if (cardNo == null || !cardNo.matches("^\\d{15,19}$")) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        // Working from the rightmost digit, every second digit is doubled, and 9 is subtracted
        // when the doubled value exceeds 9. For 4111111111111111 the doubled digits give 8 + 7 × 2
        // = 22, the other eight digits give 8, and the total of 30 passes.
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int digit = cardNo.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
