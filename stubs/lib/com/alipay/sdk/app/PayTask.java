/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), a billing service that cannot be
 * reached here. Written from the app's callers only (ChectOutActivity): it holds just the
 * constructor and payV2, and always answers unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝支付。这里没有支付宝，每次支付都按用户取消返回（resultStatus 6001，不是成功的 9000）。
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * 发起支付，返回 resultStatus、result、memo 三项
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
