/*
 * Tests for the order detail screen and the appraise, return and refund screens reached from it,
 * built on the OrderTestCase helpers. Each test opens an order from its row on the matching tab of
 * the order screen and waits for the detail to load. After acting, each test checks the detail's
 * state, the store and the order screen's tabs. Photos are added through a granted permission and
 * a faked picker result.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.myview.ZzImageBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class OrderDetailActivityTest extends OrderTestCase {

    /**
     * The order screen that open() launched last, kept so tests can check that its tabs change
     * after actions on the detail.
     */
    private MyOrderActivity orders;

    @Test
    public void showsItemsAdjustmentsCopiesTheNumberAndDials() {
        OrderDetailActivity detail = open("o3", 3);
        // The item row reads shop, title, variant, unit price and quantity.
        assertEquals(Arrays.asList("自营书店", "猜猜我有多爱你", "平装", "￥25.80", "x2"), texts(detail.findViewById(R.id.recyclerview)));
        assertEquals(Arrays.asList("运费", "￥0.00", "图书满减券", "-￥5.00"), texts(detail.findViewById(R.id.recyclerview_adjustment)));
        // The total is 25.80 × 2 = 51.60. Adding 0.00 shipping and taking off the 5.00 coupon
        // leaves 46.60 to pay.
        assertEquals("￥51.60", text(detail, R.id.tv_total_money));
        assertEquals("实付：￥46.60", text(detail, R.id.tv_actually_pay));
        assertEquals("发货时间", text(detail, R.id.time_type));

        click(detail, R.id.tv_order_num);
        assertEquals("o3", ((ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        assertEquals("订单号已复制", lastToast());
        // The customer-service row asks for confirmation before it starts a dial intent with the
        // service number.
        clickAndConfirm(detail.getWindow().getDecorView(), R.id.lin_customer);
        Intent dial = nextStarted(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-0000", dial.getDataString());
    }

    @Test
    public void cancelDeleteAndReceiveFromTheDetail() {
        // Cancelling paid order o2 changes its state, hides the cancel button and empties tab 2.
        // Deleting it then finishes the detail and removes the order from the store.
        OrderDetailActivity paid = open("o2", 2);
        clickAndConfirm(paid.getWindow().getDecorView(), R.id.order_cancel_btn);
        waitFor(() -> "订单已取消".equals(text(paid, R.id.tv_order_state)));
        assertEquals(View.GONE, paid.findViewById(R.id.order_cancel_btn).getVisibility());
        waitFor(() -> orderNos(orders, 2).isEmpty());
        clickAndConfirm(paid.getWindow().getDecorView(), R.id.order_delete_btn);
        waitFor(paid::isFinishing);
        assertNull(backend.store.findOrNull("orders", "order_no", "o2"));

        OrderDetailActivity shipped = open("o3", 3);
        // Confirming receipt of shipped o3 sets it to Finished in the store and shows the
        // logistics button.
        clickAndConfirm(shipped.getWindow().getDecorView(), R.id.order_sure_btn);
        waitFor(() -> "订单已完成".equals(text(shipped, R.id.tv_order_state)));
        assertEquals("Finished", backend.store.find("orders", "order_no", "o3").get("order_state").getAsString());
        assertTrue(shipped.findViewById(R.id.order_log_btn).isShown());
    }

    @Test
    public void commentButtonAppraisesTheItemWithStarsTextAndNinePhotos() throws IOException {
        OrderDetailActivity detail = open("o4", 4);
        RecyclerView items = detail.findViewById(R.id.recyclerview);
        // The first item of o4 is variant v2, as the stored review shows.
        items.getChildAt(0).findViewById(R.id.btn_comment).performClick();
        AppraiseActivity appraise = launch(AppraiseActivity.class, nextStarted(detail));
        for (int i = 0; i < 9; i++) {
            addPhoto(appraise);
        }
        ZzImageBox box = appraise.findViewById(R.id.zz_image_box_right);
        // Clears earlier starts so that the null check below sees only this tap.
        shadowOf(appraise).clearNextStartedActivities();
        // With nine photos, tapping the last cell only shows the nine-photo limit and starts no
        // picker.
        box.getChildAt(box.getChildCount() - 1).performClick();
        assertEquals("最多选九张图", lastToast());
        assertNull(shadowOf(appraise).getNextStartedActivityForResult());

        click(appraise, R.id.tv_publish);
        // Publishing without stars is refused with a toast.
        assertEquals("请打星评价！", lastToast());
        click(appraise, R.id.iv_start_4);
        ((EditText) appraise.findViewById(R.id.edt_consider)).setText("印刷清楚，孩子爱看");
        click(appraise, R.id.tv_publish);
        waitFor(appraise::isFinishing);
        JsonObject review = backend.store.list("product_reviews").get(0).getAsJsonObject();
        assertEquals("v2", review.get("variant_id").getAsString());
        assertEquals(4, review.get("stars").getAsInt());
        assertEquals(9, review.getAsJsonArray("images").size());
        // the detail reloads: this item can't be appraised again, the other one still can
        waitFor(() -> items.getChildAt(0).findViewById(R.id.btn_comment).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, items.getChildAt(1).findViewById(R.id.btn_comment).getVisibility());
    }

    @Test
    public void returnButtonAppliesForAReturnOfTheItem() throws IOException {
        OrderDetailActivity detail = open("o4", 4);
        ((RecyclerView) detail.findViewById(R.id.recyclerview)).getChildAt(1).findViewById(R.id.btn_return).performClick();
        RefundServiceTypeActivity type = launch(RefundServiceTypeActivity.class, nextStarted(detail));
        assertEquals("好饿的毛毛虫", text(type, R.id.tv_book_name));
        click(type, R.id.lin_refund_type_drawback);
        ApplyRefundActivity apply = launch(ApplyRefundActivity.class, nextStarted(type));
        assertEquals("15.80", text(apply, R.id.tv_refund_money));
        click(apply, R.id.tv_confirm_refund);
        assertEquals("请选择退款原因", lastToast());
        click(apply, R.id.lin_refund_reason);
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_out_of_stock).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("缺货", text(apply, R.id.tv_refund_reason));
        addPhoto(apply);
        ((EditText) apply.findViewById(R.id.edt_refund_explain)).setText("少了一本");
        click(apply, R.id.tv_confirm_refund);
        // A successful application finishes both the apply screen and the service-type screen.
        waitFor(() -> apply.isFinishing() && type.isFinishing());
        assertEquals("售后中", lastToast());
        JsonObject applied = backend.store.list("returns").get(0).getAsJsonObject();
        // The stored return has quantity 2, amount 1580 in cents for the 15.80 shown, the chosen
        // reason, the note and one image.
        assertEquals(Arrays.asList("return", "v3", "2", "1580", "缺货", "少了一本", "1"), Arrays.asList(applied.get("type").getAsString(),
                applied.get("variant_id").getAsString(), applied.get("quantity").getAsString(), applied.get("amount").getAsString(),
                applied.get("reason").getAsString(), applied.get("note").getAsString(), applied.getAsJsonArray("images").size() + ""));
        waitFor(() -> "订单售后中".equals(text(detail, R.id.tv_order_state)));
        // The order in after-sales leaves tab 4, so only o9 is left there.
        waitFor(() -> orderNos(orders, 4).equals(Arrays.asList("o9")));
    }

    /** The detail of an order, opened from its row in a tab of the order screen, once loaded. */
    private OrderDetailActivity open(String orderNo, int page) {
        // Keeps the order screen in the field, then taps the first item of the order's row to
        // start the detail.
        orders = orders(page);
        ((RecyclerView) row(orders, page, orderNo).findViewById(R.id.order_recyclerview)).getChildAt(0).performClick();
        OrderDetailActivity detail = launch(OrderDetailActivity.class, nextStarted(orders));
        RecyclerView items = detail.findViewById(R.id.recyclerview);
        // Waits for the order number and for every item row to be laid out, so tests can use
        // getChildAt on the items.
        waitFor(() -> orderNo.equals(text(detail, R.id.tv_order_num)) && items.getChildCount() == items.getAdapter().getItemCount());
        return detail;
    }

    /** Taps the image box's add cell (storage permission granted) and picks a photo file in the album. */
    private static void addPhoto(Activity activity) throws IOException {
        // With the permission granted, the add cell goes straight to the picker.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ZzImageBox images = activity.findViewById(R.id.zz_image_box_right);
        images.getChildAt(images.getChildCount() - 1).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // createTempFile makes a real file, so the returned Uri points at an existing image path.
        File photo = File.createTempFile("photo", ".png");
        // Feeds the file's Uri back as the picker's RESULT_OK answer.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }
}
