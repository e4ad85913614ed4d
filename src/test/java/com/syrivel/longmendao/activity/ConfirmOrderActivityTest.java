/*
 * Tests the order confirmation screen for u1: its address, items, delivery, coupon and total, and
 * what placing the order leaves in the store. Each test opens the screen with confirm, chooses in
 * the delivery and coupon popups with pick, taps gotopay and reads the started intent and the
 * stored order. Shown prices use two decimals while the store keeps hundredths, so 67.40 is stored
 * as 6740. A cart order and a buy-now order differ in which items they take and in what they leave
 * in the cart.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syrivel.longmendao.R;

import org.junit.Test;

public class ConfirmOrderActivityTest extends ShopTestCase {

    /**
     * Reads an order straight from the store by the number the screen passed on.
     */
    private JsonObject order(String orderNo) {
        return backend.store.find("orders", "order_no", orderNo);
    }

    @Test
    public void cartOrderIsPricedFromItsSelectedItemsDeliveryAndCouponAndLeavesTheRestInTheCart() throws Exception {
        signIn("u1");
        ConfirmOrderActivity confirm = confirm("app_createOrder");
        // Name and phone are joined by two tabs.
        assertEquals("王芳\t\t13800000001", text(confirm, R.id.tv_name_phone));
        assertEquals("上海市上海市浦东新区世纪大道100号", text(confirm, R.id.tv_address));
        // The pen is in the cart but not selected, so it is left out of the order and stays in the
        // cart afterwards.
        assertTrue(shows(confirm, "猜猜我有多爱你") && shows(confirm, "好饿的毛毛虫") && !shows(confirm, "儿童点读笔"));
        assertEquals("共3件，", text(confirm, R.id.count));
        assertEquals("￥67.40", text(confirm, R.id.book_price));
        assertEquals("普通快递\t运费：￥10.00", text(confirm, R.id.send_way));
        assertEquals("不使用优惠券", text(confirm, R.id.stop_discount));
        // The total with the defaults is 67.40 goods plus 10.00 delivery and no coupon: 77.40.
        assertEquals("￥77.40", text(confirm, R.id.price));

        confirm.findViewById(R.id.send_way).performClick();
        // pick(1) takes the second choice in the popup, here the 20.00 delivery.
        pick(1);
        assertEquals("顺丰速运\t运费：￥20.00", text(confirm, R.id.send_way));
        confirm.findViewById(R.id.stop_discount).performClick();
        pick(1);
        assertEquals("优惠5元", text(confirm, R.id.stop_discount));
        // 67.40 goods plus 20.00 delivery minus the 5.00 coupon gives 82.40.
        assertEquals("￥82.40", text(confirm, R.id.price));
        ((EditText) confirm.findViewById(R.id.order_note)).setText("周末送货");
        confirm.findViewById(R.id.gotopay).performClick();

        Intent checkout = nextStarted(confirm);
        assertEquals(ChectOutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("82.40", checkout.getStringExtra("price"));
        assertTrue(checkout.getBooleanExtra("isProducts", false));
        JsonObject order = order(checkout.getStringExtra("order_no"));
        assertEquals("Placed", str(order, "order_state"));
        // The subtotal holds the goods alone, 6740; the amount adds delivery and coupon, 8240.
        assertEquals(6740, order.get("order_subtotal").getAsInt());
        assertEquals(8240, order.get("order_amount").getAsInt());
        assertEquals("d2 cp3 周末送货 世纪大道100号", str(order, "delivery_type_id") + " " + str(order, "coupon_id") + " "
                + str(order, "note") + " " + str(order.getAsJsonObject("address"), "detail"));
        // The three pieces are two product lines; the unselected pen is the only item left in the
        // cart.
        assertEquals(2, order.getAsJsonArray("products").size());
        assertEquals("[{\"variant_id\":\"v4\",\"quantity\":1,\"selected\":false}]",
                backend.store.find("carts", "account_id", "u1").get("items").toString());
        // Placing the order marks the chosen coupon as used.
        assertEquals("used", str(backend.store.find("user_coupons", "coupon_id", "cp3"), "state"));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void buyNowOrdersTheVariantSentAndAnOrderWithNothingToPayIsPaid() throws Exception {
        signIn("u1");
        // The buy-now row names the variant this order is for, the pen, one piece.
        backend.store.list("buy_now").add(obj("account_id", "u1", "variant_id", "v4", "quantity", 1));
        // A discount coupon whose benefit values are all 0; taking it turns the 199.00 total into
        // 0.00.
        backend.store.list("coupons").add(obj("coupon_id", "cp9", "title", "免单券", "benefit_type", "折扣券",
                "benefit_detail", obj("amount", 0, "throttle", 0, "percentage", 0), "start", "2020-01-01T00:00:00",
                "end", "2030-12-31T23:59:59"));
        backend.store.list("user_coupons").add(obj("account_id", "u1", "coupon_id", "cp9", "state", "valid"));
        ConfirmOrderActivity confirm = confirm("app_buyProduct");
        assertTrue(shows(confirm, "儿童点读笔") && !shows(confirm, "猜猜我有多爱你"));
        // The pen's 199.00 is over the 99.00 free delivery threshold, so no fee is added and the
        // total is the price alone.
        assertEquals("普通快递\t运费：满99.00包邮", text(confirm, R.id.send_way));
        assertEquals("￥199.00", text(confirm, R.id.price));

        // the coupons are asked for with variant_id "", so the stand-in answers for the cart: the
        // books' coupon is offered, and placing this order with it is refused
        confirm.findViewById(R.id.stop_discount).performClick();
        pick(1);
        confirm.findViewById(R.id.gotopay).performClick();
        // The refusal comes as a toast and nothing is started, so the same screen can retry with
        // another coupon.
        waitFor(() -> "该优惠券不可用".equals(lastToast()));
        confirm.findViewById(R.id.stop_discount).performClick();
        // pick(2) takes the third choice, the coupon added above.
        pick(2);
        assertEquals("￥0.00", text(confirm, R.id.price));
        confirm.findViewById(R.id.gotopay).performClick();

        // With nothing to pay, the screen skips checkout and goes straight to PaySuccessActivity,
        // whose orderId extra names an order already marked Paid.
        Intent paid = nextStarted(confirm);
        assertEquals(PaySuccessActivity.class.getName(), paid.getComponent().getClassName());
        JsonObject order = order(paid.getStringExtra("orderId"));
        assertEquals("Paid", str(order, "order_state"));
        assertEquals("[{\"product_id\":\"p3\",\"variant_id\":\"v4\",\"price\":19900,\"quantity\":1}]",
                order.get("products").toString());
        // A buy-now order leaves the cart's three items untouched.
        assertEquals(3, backend.store.find("carts", "account_id", "u1").getAsJsonArray("items").size());
    }

    @Test
    public void withoutAnAddressTheOrderIsRefused() throws Exception {
        signIn("u1");
        // u1's address is removed, so the screen has none to show and asks the user to choose one.
        backend.store.list("addresses").remove(0);
        // The count taken beforehand proves that the refused tap stored no order.
        int orders = backend.store.list("orders").size();
        ConfirmOrderActivity confirm = confirm("app_createOrder");
        assertEquals("请选择收货地址", text(confirm, R.id.tv_name_phone));
        confirm.findViewById(R.id.gotopay).performClick();
        idle();
        assertEquals("请完善订单信息", lastToast());
        assertFalse(confirm.isFinishing());
        assertEquals(orders, backend.store.list("orders").size());
    }
}
