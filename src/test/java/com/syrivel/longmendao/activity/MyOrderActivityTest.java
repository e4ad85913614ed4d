/*
 * Tests for the order list screen and the My tab's order rows and badges, built on the
 * OrderTestCase helpers. Tab 0 lists all orders and tabs 1 to 4 each list the orders of one state.
 * The pay and cancel buttons appear on tab 1, receipt on tab 3, and review on tab 4. Cancelling,
 * deleting and receiving move orders between tabs and change the count badges on the main screen's
 * My tab.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syrivel.longmendao.R;

import org.junit.Test;

import java.util.Arrays;

public class MyOrderActivityTest extends OrderTestCase {

    @Test
    public void myTabRowsOpenEachStatesOrdersAndAfterSales() {
        MainActivity main = signedInMyTab();
        main.findViewById(R.id.lin_to_receiver).performClick();
        MyOrderActivity orders = launch(MyOrderActivity.class, nextStarted(main));
        // Waits until the page 3 list has loaded, holding o3 alone, before walking the tabs.
        waitFor(() -> orderNos(orders, 3).equals(Arrays.asList("o3")));
        // every tab holds the orders of its state, products and lectures, newest first
        String[][] expected = {{"o8", "o3", "o2", "o1", "o4", "o9", "o5", "o6", "o10", "o7"}, {"o8", "o1"}, {"o2"}, {"o3"}, {"o4", "o9"}};
        for (int type = 0; type < 5; type++) {
            // Copies the loop index into a final local so the waitFor lambda can capture it.
            int page = type;
            orders.viewPageMyCollection.setCurrentItem(page);
            waitFor(() -> orderNos(orders, page).equals(Arrays.asList(expected[page])));
        }
        // a product row opens the order's detail
        RecyclerView items = row(orders, 0, "o3").findViewById(R.id.order_recyclerview);
        items.getChildAt(0).performClick();
        assertEquals("o3", nextStarted(orders).getStringExtra("orderId"));
        // the after-sales row lists the orders in service
        click(main, R.id.lin_after_market);
        // The after-sales row opens AfterMarketActivity, which lists only o7.
        AfterMarketActivity afterMarket = launch(AfterMarketActivity.class, nextStarted(main));
        waitFor(() -> orderNos(afterMarket, 5).equals(Arrays.asList("o7")));
    }

    @Test
    public void loadMoreFetchesTheNextPage() {
        // Three copies of o6, named o20 to o22, bring tab 0 to 13 orders. The first page shows 10,
        // and scrolling to its last row loads the other 3.
        for (int i = 20; i < 23; i++) {
            JsonObject copy = backend.store.find("orders", "order_no", "o6").deepCopy();
            copy.addProperty("order_no", "o" + i);
            backend.store.list("orders").add(copy);
        }
        MyOrderActivity orders = orders(0);
        RecyclerView list = list(orders, 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> orderNos(orders, 0).size() == 13);
    }

    @Test
    public void cancelDeleteAndReceiveMoveOrdersAndBadges() {
        MainActivity main = signedInMyTab();
        MyOrderActivity orders = orders(1);
        // Cancelling o1 on the pending tab leaves only o8 there, and the placed badge drops from 2
        // to 1.
        clickAndConfirm(row(orders, 1, "o1"), R.id.order_cancel_btn);
        waitFor(() -> orderNos(orders, 1).equals(Arrays.asList("o8")));
        assertEquals("已取消", lastToast());
        waitFor(() -> "1".equals(text(main, R.id.tv_Placed)));

        orders.viewPageMyCollection.setCurrentItem(0);
        // On the all tab the cancelled o1 now has a visible delete button. Deleting it removes the
        // order from the list and from the store.
        waitFor(() -> orderNos(orders, 0).contains("o1")
                && row(orders, 0, "o1").findViewById(R.id.order_delete_btn).getVisibility() == View.VISIBLE);
        clickAndConfirm(row(orders, 0, "o1"), R.id.order_delete_btn);
        waitFor(() -> !orderNos(orders, 0).contains("o1"));
        assertNull(backend.store.findOrNull("orders", "order_no", "o1"));

        orders.viewPageMyCollection.setCurrentItem(3);
        // the finished tab beside it has its first page too, so no earlier answer can replace the reload
        waitFor(() -> orderNos(orders, 3).size() == 1 && orderNos(orders, 4).size() == 2);
        // Confirming receipt of o3 empties the shipped tab and adds o3 to tab 4. The finished
        // badge becomes 3 and the shipped badge hides.
        clickAndConfirm(row(orders, 3, "o3"), R.id.order_sure_btn);
        waitFor(() -> orderNos(orders, 3).isEmpty() && orderNos(orders, 4).contains("o3"));
        waitFor(() -> "3".equals(text(main, R.id.tv_Finished)));
        assertFalse(main.findViewById(R.id.tv_Shipped).isShown());
    }

    @Test
    public void finishedLectureOrderIsReviewedFromTheToAppraiseTab() {
        MyOrderActivity orders = orders(4);
        // Tapping review on lecture order o9 opens WriteCommentActivity, where five stars and a
        // text are published.
        WriteCommentActivity write = launch(WriteCommentActivity.class, tap(orders, 4, "o9", R.id.order_say_btn));
        click(write, R.id.iv_start_5);
        ((TextView) write.findViewById(R.id.edt_comment)).setText("讲得很实用");
        click(write, R.id.btn_publish);
        // Once reviewed, o9 leaves tab 4 and only o4 is left.
        waitFor(() -> orderNos(orders, 4).equals(Arrays.asList("o4")));
        JsonObject review = backend.store.where("reviews", r -> "u1".equals(r.get("account_id").getAsString())).get(0).getAsJsonObject();
        assertEquals(Arrays.asList("l1", "5", "讲得很实用"), Arrays.asList(review.get("lecture_id").getAsString(),
                review.get("stars").getAsString(), review.get("content").getAsString()));
        // the lecture order's detail no longer offers a review
        LectureOrderDetailActivity detail = launch(LectureOrderDetailActivity.class,
                new Intent(context(), LectureOrderDetailActivity.class).putExtra("orderId", "o9"));
        waitFor(() -> "订单已评价".equals(text(detail, R.id.tv_order_state)));
        assertEquals("绘本阅读入门", text(detail, R.id.tv_book_name));
        assertFalse(detail.findViewById(R.id.btn_comment_lecture).isShown());
    }

    @Test
    public void payAgainOpensCheckoutWithTheOrder() {
        Intent intent = tap(orders(1), 1, "o8", R.id.order_pay_btn);
        // The price travels as the string "49.00". isProducts is read with a default of true, so
        // false shows the extra was really set for this lecture order.
        assertEquals("49.00", intent.getStringExtra("price"));
        assertEquals("o8", intent.getStringExtra("order_no"));
        assertFalse(intent.getBooleanExtra("isProducts", true));
        ChectOutActivity checkOut = launch(ChectOutActivity.class, intent);
        // The checkout screen shows the same price with a ￥ prefix.
        assertEquals("￥49.00", text(checkOut, R.id.tv_price));
    }

    /** The main screen on its My tab, signed in as u1, once the order badges have loaded. */
    private MainActivity signedInMyTab() {
        // Waits for the placed badge to read 2, for o8 and o1, so later badge checks start from
        // loaded counts.
        signIn("u1");
        MainActivity main = myTab();
        waitFor(() -> "2".equals(text(main, R.id.tv_Placed)));
        return main;
    }
}
