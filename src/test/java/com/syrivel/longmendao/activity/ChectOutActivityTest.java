/*
 * Tests for the checkout of a placed order, o1 at 35.80. Without help, Alipay answers unpaid. A
 * Robolectric shadow of `PayTask`, applied to a single test, makes it answer paid, which starts
 * `PaySuccessActivity`. The WeChat branch is tested by calling `WXPayEntryActivity.onResp`
 * directly while the checkout is still open. A failed answer leaves the checkout as it was, and a
 * paid answer starts the success screen and finishes the checkout.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stub.backend.Store.str;

import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

public class ChectOutActivityTest extends AppTestCase {

    /** Alipay answering paid: only here, among the tests. */
    @Implements(PayTask.class)
    public static class ShadowPaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            Map<String, String> result = new HashMap<>();
            // The map holds only "resultStatus", whatever order info comes in, and the checkout
            // reads "9000" as paid.
            result.put("resultStatus", "9000");
            return result;
        }
    }

    /** The checkout as a placed order opens it. */
    private ChectOutActivity checkout() {
        signIn("u1");
        Intent intent = new Intent(context(), ChectOutActivity.class);
        // The price is passed as a string and shown with a ￥ prefix.
        intent.putExtra("price", "35.80");
        intent.putExtra("order_no", "o1");
        intent.putExtra("isProducts", true);
        return launch(ChectOutActivity.class, intent);
    }

    @Test
    public void alipayAnswersUnpaidAndWechatPayFindsNoWechat() {
        ChectOutActivity checkout = checkout();
        assertEquals("￥35.80", ((TextView) checkout.findViewById(R.id.tv_price)).getText().toString());
        checkout.findViewById(R.id.btn_confirm).performClick();
        // Without the shadow, the Alipay call does not answer paid, so the checkout shows "支付失败".
        waitFor(() -> "支付失败".equals(lastToast()));

        // Tapping the WeChat row switches the payment method before the second confirm.
        checkout.findViewById(R.id.wechat_lin).performClick();
        idle();
        checkout.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "没有安装微信".equals(lastToast()));
        // With WeChat missing, nothing is started, the checkout stays open, and the order is still
        // Placed in the store.
        assertNull(shadowOf(checkout).getNextStartedActivity());
        assertFalse(checkout.isFinishing());
        assertEquals("Placed", str(backend.store.find("orders", "order_no", "o1"), "order_state"));
    }

    @Test
    @Config(shadows = ShadowPaidPayTask.class)
    public void aPaidAlipayAnswerOpensPaySuccess() {
        ChectOutActivity checkout = checkout();
        checkout.findViewById(R.id.btn_confirm).performClick();
        Intent success = nextStarted(checkout);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("o1", success.getStringExtra("orderId"));
        // `getBooleanExtra` defaults to false here, so the assert passes only if the checkout
        // really sent true.
        assertEquals(true, success.getBooleanExtra("isProducts", false));
        assertEquals("支付成功", lastToast());
    }

    @Test
    public void aFailedWeChatPayAnswerLeavesTheCheckoutAndAPaidOneOpensPaySuccess() {
        ChectOutActivity checkout = checkout();
        // The entry activity is launched on its own while the checkout is alive, just as the
        // WeChat SDK would open it after paying.
        WXPayEntryActivity failed = launch(WXPayEntryActivity.class);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        failed.onResp(resp);
        assertTrue(failed.isFinishing());
        // A failed answer closes the entry screen without any toast and does not touch the
        // checkout.
        assertNull(lastToast());
        assertNull(shadowOf(checkout).getNextStartedActivity());
        assertFalse(checkout.isFinishing());

        WXPayEntryActivity paid = launch(WXPayEntryActivity.class);
        // The same response object is reused with only its error code changed.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        paid.onResp(resp);
        assertTrue(paid.isFinishing());
        // The paid answer reaches the still-open checkout, which starts the success screen and
        // then finishes.
        Intent success = shadowOf(checkout).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("o1", success.getStringExtra("orderId"));
        assertTrue(checkout.isFinishing());
    }
}
