/*
 * Tests the lecture-order detail screen through two orders. Order o8, opened from the order list,
 * goes through a failed payment, then a cancel, then a delete. Order o9 is already finished and
 * gets a review. The test backend's store is checked after each step to confirm that only the
 * intended state changed. The order list and the detail screen stay open together, so the list's
 * own refresh after a cancel can be seen.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stub.backend.Store.str;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syrivel.longmendao.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

public class LectureOrderDetailActivityTest extends OrderTestCase {

    @Test
    public void placedLectureOrderIsPaidInVainThenCancelledAndDeleted() {
        MyOrderActivity orders = orders(1);
        ((RecyclerView) row(orders, 1, "o8").findViewById(R.id.order_recyclerview)).getChildAt(0).performClick();
        LectureOrderDetailActivity detail = launch(LectureOrderDetailActivity.class, nextStarted(orders));
        waitFor(() -> "订单待付款".equals(text(detail, R.id.tv_order_state)));
        assertEquals(Arrays.asList("英语启蒙儿歌", "视频课程", "实付：￥49", "o8"), Arrays.asList(text(detail, R.id.tv_book_name),
                text(detail, R.id.tv_book_introduce), text(detail, R.id.tv_actually_pay), text(detail, R.id.tv_order_num)));
        // The delete button is hidden while the order is unpaid; it is used only after the cancel
        // below.
        assertFalse(detail.findViewById(R.id.order_delete_btn).isShown());

        // paying goes to the checkout, where the billing stand-ins leave it unpaid
        click(detail, R.id.order_pay_btn);
        Intent pay = nextStarted(detail);
        // The default passed for isProducts is true, so reading false shows the extra was really
        // put as false rather than left out.
        assertEquals(Arrays.asList("49.00", "o8", false), Arrays.asList(pay.getStringExtra("price"),
                pay.getStringExtra("order_no"), pay.getBooleanExtra("isProducts", true)));
        ChectOutActivity checkout = launch(ChectOutActivity.class, pay);
        click(checkout, R.id.btn_confirm);
        waitFor(() -> "支付失败".equals(lastToast()));
        // The store still holds the order as Placed, so the failed payment changed nothing on the
        // backend side.
        assertEquals("Placed", str(backend.store.find("orders", "order_no", "o8"), "order_state"));

        // clickAndConfirm presses the button and then accepts the confirmation the screen asks
        // for.
        clickAndConfirm(detail.getWindow().getDecorView(), R.id.order_cancel_btn);
        waitFor(() -> "订单已取消".equals(text(detail, R.id.tv_order_state)));
        assertEquals("Cancelled", str(backend.store.find("orders", "order_no", "o8"), "order_state"));
        // Once cancelled, neither pay nor cancel is offered any more.
        assertFalse(detail.findViewById(R.id.order_pay_btn).isShown() || detail.findViewById(R.id.order_cancel_btn).isShown());
        // The order list opened at the start refreshes by itself while the detail screen sits on
        // top, leaving only o1 in that list.
        waitFor(() -> orderNos(orders, 1).equals(Arrays.asList("o1")));

        clickAndConfirm(detail.getWindow().getDecorView(), R.id.order_delete_btn);
        // A successful delete closes the detail screen, and the order row is gone from the store.
        waitFor(detail::isFinishing);
        assertEquals("删除订单成功", lastToast());
        assertNull(backend.store.findOrNull("orders", "order_no", "o8"));
    }

    /** A phone-sized screen, so that the lecture's introduction tab has room for its reviews. */
    @Test
    @Config(qualifiers = "h800dp")
    public void finishedLectureOrderIsReviewedAndTheReviewShowsOnTheLecture() {
        // The detail screen is opened here straight from an orderId, so the account is signed in
        // first.
        signIn("u1");
        LectureOrderDetailActivity detail = launch(LectureOrderDetailActivity.class,
                new Intent(context(), LectureOrderDetailActivity.class).putExtra("orderId", "o9"));
        waitFor(() -> "订单已完成".equals(text(detail, R.id.tv_order_state)));
        click(detail, R.id.btn_comment_lecture);
        Intent intent = nextStarted(detail);
        // The review screen receives both the lecture bought (l1) and the order (o9), so the
        // review can be tied to each.
        assertEquals(Arrays.asList("l1", "o9"), Arrays.asList(intent.getStringExtra("id"), intent.getStringExtra("orderId")));

        WriteCommentActivity write = launch(WriteCommentActivity.class, intent);
        click(write, R.id.btn_publish);
        // Publishing without a star rating is refused with this toast, and the screen stays open
        // for the next attempt.
        assertEquals("请打星评价！", lastToast());
        // The fourth star sets the rating to 4, which is then stored as the review's stars.
        click(write, R.id.iv_start_4);
        type(write, R.id.edt_comment, "适合三岁的孩子");
        click(write, R.id.btn_publish);
        waitFor(write::isFinishing);
        assertEquals("评价成功", lastToast());
        JsonObject review = backend.store.find("reviews", "content", "适合三岁的孩子");
        // The stars are read with getAsString, so a stored number 4 compares equal to "4".
        assertEquals(Arrays.asList("u1", "o9", "l1", "4"), Arrays.asList(str(review, "account_id"), str(review, "order_no"),
                str(review, "lecture_id"), review.get("stars").getAsString()));
        // The detail screen, still open under the review screen, moves to the reviewed state and
        // hides its review button.
        waitFor(() -> "订单已评价".equals(text(detail, R.id.tv_order_state)));
        assertFalse(detail.findViewById(R.id.btn_comment_lecture).isShown());

        // the lecture bought by the order shows the review first in its introduction tab
        ClassIntroduceActivity lecture = launch(ClassIntroduceActivity.class,
                new Intent(context(), ClassIntroduceActivity.class).putExtra("lectureId", "l1"));
        waitFor(() -> shows(lecture, "适合三岁的孩子"));
        RecyclerView reviews = lecture.findViewById(R.id.recyclerview_class_introduce_comment);
        // The first row of the reviews list carries u1's nickname, the one the login test stores
        // for u1, next to the new text.
        assertTrue(shows(reviews.getChildAt(0), "小书虫妈妈") && shows(reviews.getChildAt(0), "适合三岁的孩子"));
        // The purchase label shows the lecture as bought for u1.
        assertEquals("已购买", text(lecture, R.id.tv_purchase_lecture));
    }
}
