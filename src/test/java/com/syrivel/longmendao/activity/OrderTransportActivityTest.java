/*
 * Checks the delivery-tracking screen reached from an order row: it waits for two track rows,
 * compares the first row's texts and the express state and company labels, then taps the tracking
 * number and expects it on the clipboard with a toast.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.syrivel.longmendao.R;

import org.junit.Test;

import java.util.Arrays;

public class OrderTransportActivityTest extends OrderTestCase {

    @Test
    public void listRowTracksTheDeliveryAndCopiesItsNumber() {
        // orders(3) signs in as u1 and waits for the page 3 tab to load; tap clicks the log button
        // on order o3's row and returns the intent it starts.
        OrderTransportActivity transport = launch(OrderTransportActivity.class, tap(orders(3), 3, "o3", R.id.order_log_btn));
        RecyclerView tracks = transport.findViewById(R.id.recyclerview_order_transport);
        waitFor(() -> tracks.getChildCount() == 2);
        assertEquals(Arrays.asList("快件已到达上海浦东营业点", "2020-06-07 08:00:00"), texts(tracks.getChildAt(0)));
        assertEquals("已发货", text(transport, R.id.tv_express_state));
        assertEquals("顺丰速运", text(transport, R.id.tv_express));
        transport.findViewById(R.id.tv_tracking_num).performClick();
        assertEquals("SF100000001", ((ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        assertEquals("快递单号已复制", lastToast());
    }
}
