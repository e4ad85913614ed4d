package com.syrivel.longmendao.activity;

import static com.syrivel.longmendao.activity.MyOrderActivityTest.orderNos;
import static com.syrivel.longmendao.activity.MyOrderActivityTest.row;
import static com.syrivel.longmendao.activity.OrderDetailActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;

import java.util.Arrays;

public class OrderTransportActivityTest extends AppTestCase {

    @Test
    public void listRowTracksTheDeliveryAndCopiesItsNumber() {
        signIn("u1");
        MyOrderActivity orders = launch(MyOrderActivity.class, new Intent(context(), MyOrderActivity.class).putExtra("page", 3));
        waitFor(() -> orderNos(orders, 3).size() == 1);
        row(orders, 3, "o3").findViewById(R.id.order_log_btn).performClick();
        OrderTransportActivity transport = launch(OrderTransportActivity.class, nextStarted(orders));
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
