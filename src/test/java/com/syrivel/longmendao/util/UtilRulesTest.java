/*
 * Plain JUnit checks, with no Android runtime, of the static helpers in util, each with worked
 * inputs.
 */
package com.syrivel.longmendao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The rules the lower layers hold: prices, checks, dates and error messages. */
public class UtilRulesTest {

    @Test
    public void pricesAreFenShownAsYuan() {
        // Amounts are in fen: 12345 gives 123.45 and 5 gives 0.05, keeping two decimals.
        assertEquals("123.45", PriceUtil.getPrice(12345));
        assertEquals("0.05", PriceUtil.getPrice(5));
        // getIntPrice drops the decimals for whole yuan, 2000 gives 20, but keeps two otherwise,
        // 1050 gives 10.50.
        assertEquals("20", PriceUtil.getIntPrice(2000));
        assertEquals("10.50", PriceUtil.getIntPrice(1050));
        // Discounts are tenths: 80 gives 8折 with the trailing zero dropped, 85 gives 8.5折.
        assertEquals("8折", PriceUtil.getDiscount(80));
        assertEquals("8.5折", PriceUtil.getDiscount(85));
    }

    @Test
    public void phoneIdAndCardChecks() {
        assertTrue(CheckUtil.isMobileNO("13812345678"));
        // A second digit of 2, or only ten digits, fails.
        assertFalse(CheckUtil.isMobileNO("12812345678"));
        assertFalse(CheckUtil.isMobileNO("1381234567"));
        assertEquals("138****5678", CheckUtil.getStarMobile("13812345678"));
        // The last character is the ID check character; changing X to 1 fails.
        assertTrue(CheckUtil.isIdCardNum("11010519491231002X"));
        assertFalse(CheckUtil.isIdCardNum("110105194912310021"));
        assertTrue(CheckUtil.checkBankCard("6222020200112233446"));
        assertFalse(CheckUtil.checkBankCard("6222020200112233445"));
    }

    @Test
    public void datesParseFormatAndLengths() {
        java.util.Date date = DateUtil.parseStrToDate("2020-06-01 20:05:00", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2020-06-01", DateUtil.parseDateToStr(date, "yyyy-MM-dd"));
        assertEquals("星期一", DateUtil.getDayWeekOfDate1(date));
        assertEquals(6, DateUtil.getMonth(date));
        // A string not matching the pattern gives null rather than throwing.
        assertNull(DateUtil.parseStrToDate("2020-06-01T20:05:00", "yyyy-MM-dd HH:mm:ss"));
        // 330 seconds gives 05:30 with no hour field; 3725 = 3600 + 120 + 5 gives 01:02:05 with
        // one.
        assertEquals("05:30", DateUtil.getTimeLength(330));
        assertEquals("01:02:05", DateUtil.getTimeLength(3725));
    }

    @Test
    public void errorMessagesComeFromTheBodyOrTheFailure() {
        assertEquals("验证码错误", ErrorUtil.getErrorMsg(httpError(400, "{\"msg\":\"验证码错误\"}")));
        // A body with no readable msg falls back to the status code in the text.
        assertEquals("请求失败(500)", ErrorUtil.getErrorMsg(httpError(500, "<html></html>")));
        assertEquals("网络连接超时，请稍后重试", ErrorUtil.getErrorMsg(new SocketTimeoutException()));
        assertEquals("网络连接失败，请检查网络", ErrorUtil.getErrorMsg(new ConnectException()));
        assertEquals("未知错误", ErrorUtil.getErrorMsg(new RuntimeException()));
    }

    private static HttpException httpError(int code, String body) {
        // Retrofit's Response.error requires a code of 400 or more.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }
}
