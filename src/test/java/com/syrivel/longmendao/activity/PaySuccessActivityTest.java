/*
 * Opens the payment-success screen for order o1 as a products order, with u1 having bought lecture
 * l1. It checks that the recommendations show two titles but not a third, and that the view-detail
 * button starts OrderDetailActivity with the same orderId.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static stub.backend.Store.obj;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;

public class PaySuccessActivityTest extends AppTestCase {

    @Test
    public void recommendsTheLecturesNotBoughtAndOpensTheOrderDetail() {
        signIn("u1");
        // JsonObject.add replaces any purchases member already in the store's data, so l1 is the
        // only purchase left in the store.
        JsonArray purchases = new JsonArray();
        purchases.add(obj("account_id", "u1", "lecture_id", "l1"));
        backend.store.data.add("purchases", purchases);
        Intent intent = new Intent(context(), PaySuccessActivity.class);
        intent.putExtra("orderId", "o1");
        intent.putExtra("isProducts", true);
        PaySuccessActivity paid = launch(PaySuccessActivity.class, intent);
        waitFor(() -> shows(paid, "亲子沟通十讲"));
        assertEquals(true, shows(paid, "英语启蒙儿歌"));
        assertFalse(shows(paid, "绘本阅读入门"));

        paid.findViewById(R.id.tv_view_detail).performClick();
        Intent detail = nextStarted(paid);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("o1", detail.getStringExtra("orderId"));
    }
}
