package com.syrivel.longmendao.activity;

import static com.syrivel.longmendao.activity.MyOrderActivityTest.clickAndConfirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class OrderDetailActivityTest extends AppTestCase {

    @Test
    public void showsItemsAdjustmentsCopiesTheNumberAndDials() {
        OrderDetailActivity detail = open("o3");
        assertEquals(Arrays.asList("自营书店", "猜猜我有多爱你", "v1", "￥25.80", "x2"), texts(detail.findViewById(R.id.recyclerview)));
        assertEquals(Arrays.asList("运费", "￥0.00", "图书满减券", "-￥5.00"), texts(detail.findViewById(R.id.recyclerview_adjustment)));
        assertEquals("￥51.60", text(detail, R.id.tv_total_money));
        assertEquals("实付：￥46.60", text(detail, R.id.tv_actually_pay));
        assertEquals("发货时间", text(detail, R.id.time_type));

        detail.findViewById(R.id.tv_order_num).performClick();
        assertEquals("o3", ((ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        assertEquals("订单号已复制", lastToast());
        clickAndConfirm(detail.getWindow().getDecorView(), R.id.lin_customer);
        Intent dial = nextStarted(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-0000", dial.getDataString());
    }

    @Test
    public void cancelDeleteAndReceiveFromTheDetail() {
        OrderDetailActivity paid = open("o2");
        clickAndConfirm(paid.getWindow().getDecorView(), R.id.order_cancel_btn);
        waitFor(() -> "订单已取消".equals(text(paid, R.id.tv_order_state)));
        assertEquals(View.GONE, paid.findViewById(R.id.order_cancel_btn).getVisibility());
        clickAndConfirm(paid.getWindow().getDecorView(), R.id.order_delete_btn);
        waitFor(paid::isFinishing);
        assertNull(backend.store.findOrNull("orders", "order_no", "o2"));

        OrderDetailActivity shipped = open("o3");
        clickAndConfirm(shipped.getWindow().getDecorView(), R.id.order_sure_btn);
        waitFor(() -> "订单已完成".equals(text(shipped, R.id.tv_order_state)));
        assertEquals("Finished", backend.store.find("orders", "order_no", "o3").get("order_state").getAsString());
        assertTrue(shipped.findViewById(R.id.order_log_btn).isShown());
    }

    /** The detail as an order row opens it, once loaded. */
    OrderDetailActivity open(String orderNo) {
        signIn("u1");
        OrderDetailActivity detail = launch(OrderDetailActivity.class,
                new Intent(context(), OrderDetailActivity.class).putExtra("orderId", orderNo));
        waitFor(() -> orderNo.equals(text(detail, R.id.tv_order_num)));
        return detail;
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
