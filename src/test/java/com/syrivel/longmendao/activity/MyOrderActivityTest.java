package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.OrderBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyOrderActivityTest extends AppTestCase {

    @Test
    public void myTabRowsOpenEachStatesOrders() {
        MainActivity main = myTab();
        main.findViewById(R.id.lin_to_receiver).performClick();
        MyOrderActivity orders = launch(MyOrderActivity.class, nextStarted(main));
        waitFor(() -> orderNos(orders, 3).equals(Arrays.asList("o3")));
        // every tab holds the orders of its state, products and lectures, newest first
        String[][] expected = {{"o8", "o3", "o2", "o1", "o4", "o9", "o5", "o6", "o10", "o7"}, {"o8", "o1"}, {"o2"}, {"o3"}, {"o4", "o9"}};
        for (int type = 0; type < 5; type++) {
            int page = type;
            orders.viewPageMyCollection.setCurrentItem(page);
            waitFor(() -> orderNos(orders, page).equals(Arrays.asList(expected[page])));
        }
        // a product row opens the order's detail
        RecyclerView items = row(orders, 0, "o3").findViewById(R.id.order_recyclerview);
        items.getChildAt(0).performClick();
        assertEquals("o3", nextStarted(orders).getStringExtra("orderId"));
    }

    @Test
    public void afterSalesRowListsServicingOrders() {
        MainActivity main = myTab();
        main.findViewById(R.id.lin_after_market).performClick();
        AfterMarketActivity afterMarket = launch(AfterMarketActivity.class, nextStarted(main));
        waitFor(() -> orderNos(afterMarket, 5).equals(Arrays.asList("o7")));
    }

    @Test
    public void loadMoreFetchesTheNextPage() {
        for (int i = 20; i < 23; i++) {
            JsonObject copy = backend.store.find("orders", "order_no", "o6").deepCopy();
            copy.addProperty("order_no", "o" + i);
            backend.store.list("orders").add(copy);
        }
        signIn("u1");
        MyOrderActivity orders = launch(MyOrderActivity.class);
        waitFor(() -> orderNos(orders, 0).size() == 10);
        RecyclerView list = list(orders, 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> orderNos(orders, 0).size() == 13);
    }

    @Test
    public void cancelDeleteAndReceiveMoveOrdersAndBadges() {
        MainActivity main = myTab();
        TextView placed = main.findViewById(R.id.tv_Placed);
        TextView finished = main.findViewById(R.id.tv_Finished);
        Intent intent = new Intent(main, MyOrderActivity.class).putExtra("page", 1);
        MyOrderActivity orders = launch(MyOrderActivity.class, intent);
        waitFor(() -> orderNos(orders, 1).size() == 2);
        clickAndConfirm(row(orders, 1, "o1"), R.id.order_cancel_btn);
        waitFor(() -> orderNos(orders, 1).equals(Arrays.asList("o8")));
        assertEquals("已取消", lastToast());
        waitFor(() -> "1".equals(placed.getText().toString()));

        orders.viewPageMyCollection.setCurrentItem(0);
        waitFor(() -> orderNos(orders, 0).contains("o1"));
        assertEquals(View.VISIBLE, row(orders, 0, "o1").findViewById(R.id.order_delete_btn).getVisibility());
        clickAndConfirm(row(orders, 0, "o1"), R.id.order_delete_btn);
        waitFor(() -> !orderNos(orders, 0).contains("o1"));
        assertNull(backend.store.findOrNull("orders", "order_no", "o1"));

        orders.viewPageMyCollection.setCurrentItem(3);
        waitFor(() -> orderNos(orders, 3).size() == 1);
        clickAndConfirm(row(orders, 3, "o3"), R.id.order_sure_btn);
        waitFor(() -> orderNos(orders, 3).isEmpty() && orderNos(orders, 4).contains("o3"));
        waitFor(() -> "3".equals(finished.getText().toString()));
        assertFalse(main.findViewById(R.id.tv_Shipped).isShown());
    }

    @Test
    public void finishedLectureOrderIsReviewedFromTheToAppraiseTab() {
        signIn("u1");
        MyOrderActivity orders = launch(MyOrderActivity.class, new Intent(context(), MyOrderActivity.class).putExtra("page", 4));
        waitFor(() -> orderNos(orders, 4).size() == 2);
        row(orders, 4, "o9").findViewById(R.id.order_say_btn).performClick();
        WriteCommentActivity write = launch(WriteCommentActivity.class, nextStarted(orders));
        write.findViewById(R.id.iv_start_5).performClick();
        ((TextView) write.findViewById(R.id.edt_comment)).setText("讲得很实用");
        idle();
        write.findViewById(R.id.btn_publish).performClick();
        waitFor(() -> orderNos(orders, 4).equals(Arrays.asList("o4")));
        JsonObject review = backend.store.where("reviews", r -> "u1".equals(r.get("account_id").getAsString())).get(0).getAsJsonObject();
        assertEquals(Arrays.asList("l1", "5", "讲得很实用"), Arrays.asList(review.get("lecture_id").getAsString(),
                review.get("stars").getAsString(), review.get("content").getAsString()));
        // the lecture order's detail no longer offers a review
        LectureOrderDetailActivity detail = launch(LectureOrderDetailActivity.class,
                new Intent(context(), LectureOrderDetailActivity.class).putExtra("orderId", "o9"));
        waitFor(() -> "订单已评价".equals(((TextView) detail.findViewById(R.id.tv_order_state)).getText().toString()));
        assertEquals("绘本阅读入门", ((TextView) detail.findViewById(R.id.tv_book_name)).getText().toString());
        assertFalse(detail.findViewById(R.id.btn_comment_lecture).isShown());
    }

    @Test
    public void payAgainOpensCheckoutWithTheOrder() {
        signIn("u1");
        MyOrderActivity orders = launch(MyOrderActivity.class, new Intent(context(), MyOrderActivity.class).putExtra("page", 1));
        waitFor(() -> orderNos(orders, 1).size() == 2);
        row(orders, 1, "o8").findViewById(R.id.order_pay_btn).performClick();
        Intent intent = nextStarted(orders);
        assertEquals("49.00", intent.getStringExtra("price"));
        assertEquals("o8", intent.getStringExtra("order_no"));
        assertFalse(intent.getBooleanExtra("isProducts", true));
        ChectOutActivity checkOut = launch(ChectOutActivity.class, intent);
        assertEquals("￥49.00", ((TextView) checkOut.findViewById(R.id.tv_price)).getText().toString());
    }

    /** The main screen on its My tab, signed in as u1, once the order badges have loaded. */
    private MainActivity myTab() {
        signIn("u1");
        MainActivity main = launch(MainActivity.class);
        main.goFragment(3);
        waitFor(() -> "2".equals(((TextView) main.findViewById(R.id.tv_Placed)).getText().toString()));
        return main;
    }

    /** Taps a button of an order row (or the detail), then the confirming button of its dialog. */
    static void clickAndConfirm(View parent, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        parent.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_order).performClick();
    }

    static RecyclerView list(FragmentActivity activity, int type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt("type") == type && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerview);
            }
        }
        return null;
    }

    /** The laid-out row of an order in the tab's list. */
    static View row(FragmentActivity activity, int type, String orderNo) {
        RecyclerView list = list(activity, type);
        int position = orderNos(activity, type).indexOf(orderNo);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    static List<String> orderNos(FragmentActivity activity, int type) {
        List<String> nos = new ArrayList<>();
        RecyclerView list = list(activity, type);
        if (list != null) {
            for (OrderBean.OrdersBean order : ((BaseQuickAdapter<OrderBean.OrdersBean, ?>) list.getAdapter()).getData()) {
                nos.add(order.getOrder_no());
            }
        }
        return nos;
    }
}
