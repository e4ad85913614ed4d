/*
 * Exercises the backend's order rules through the app's own Retrofit APIService, signed in as u1
 * before each test. A refused call is reduced to the message ErrorUtil makes from its error. The
 * orders o1 to o4 and variants v1 and v3 are records already in the backend's store.
 */
package com.syrivel.longmendao.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.util.ErrorUtil;

import io.reactivex.Flowable;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The rules the order screens rest on, through the app's own API calls. */
public class OrderRulesTest extends AppTestCase {

    private APIService api;

    @Before
    public void signInU1() {
        signIn("u1");
        api = RetrofitClient.getInstance().getApi();
    }

    @Test
    public void eachStateAllowsOnlyItsActions() {
        assertEquals("该订单不能取消", refusal(api.cancelOrder("o3")));
        assertEquals("订单不存在", refusal(api.cancelOrder("o11")));
        assertEquals("该订单不能确认收货", refusal(api.sureOrder("o1")));
        assertEquals("订单还未发货", refusal(api.getOrderTracking("o2")));
        assertEquals("该订单不能评价", refusal(api.commentOrder(parts("order_no", "o3", "variant_id", "v1", "stars", "5", "content", "好"), photos(0))));
        assertEquals("该订单不能申请售后", refusal(api.orderReturn(returning("o3", "v1", "1", "2580"), photos(0))));
        // deleteOrder answers with a Response instead of failing, so o1's refusal shows only as
        // status 400.
        assertEquals(400, api.deleteOrder("o1").blockingFirst().code());
        // a paid order can still be cancelled, and once cancelled deleted
        assertNull(refusal(api.cancelOrder("o2")));
        assertEquals(200, api.deleteOrder("o2").blockingFirst().code());
        assertNull(backend.store.findOrNull("orders", "order_no", "o2"));
    }

    @Test
    public void reviewsTakeAtMostNinePhotosAndOneReviewAnItem() {
        Map<String, RequestBody> review = parts("order_no", "o4", "variant_id", "v3", "stars", "5", "content", "好看");
        assertEquals("最多上传九张图片", refusal(api.commentOrder(review, photos(10))));
        // Zero stars counts as missing, even with content.
        assertEquals("请打星并填写评价内容", refusal(api.commentOrder(parts("order_no", "o4", "variant_id", "v3", "stars", "0", "content", "好看"), photos(0))));
        assertNull(refusal(api.commentOrder(review, photos(9))));
        // The same review map, accepted once just above, is refused for the same item.
        assertEquals("已经评价过了", refusal(api.commentOrder(review, photos(0))));
    }

    @Test
    public void refundIsAtMostTheItemsQuantityAndPrice() {
        // These bounds fit a line of 2 items at 1580 fen each: quantity 3 fails, and at quantity 2
        // the amount 2 × 1580 = 3160 passes while 3161 fails.
        assertEquals("退款数量或金额不正确", refusal(api.orderReturn(returning("o4", "v3", "3", "1580"), photos(0))));
        assertEquals("退款数量或金额不正确", refusal(api.orderReturn(returning("o4", "v3", "2", "3161"), photos(0))));
        // An accepted refund answers with the order now in state Servicing.
        assertEquals("Servicing", api.orderReturn(returning("o4", "v3", "2", "3160"), photos(1)).blockingFirst().getOrder_state());
    }

    /** The message of the error a call ends in, or null when it answers. */
    private static String refusal(Flowable<?> call) {
        // A one-element array, because the lambda cannot assign a local; it stays null when the
        // call ends without error.
        String[] msg = {null};
        call.blockingSubscribe(answer -> { }, e -> msg[0] = ErrorUtil.getErrorMsg(e));
        return msg[0];
    }

    /**
     * Reads the arguments as name, value pairs into text/plain bodies; an odd count throws
     * ArrayIndexOutOfBoundsException on the last name.
     */
    private static Map<String, RequestBody> parts(String... fields) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            parts.put(fields[i], RequestBody.create(MediaType.parse("text/plain"), fields[i + 1]));
        }
        return parts;
    }

    private static Map<String, RequestBody> returning(String orderNo, String variantId, String quantity, String amount) {
        return parts("order_no", orderNo, "type", "refund", "variant_id", variantId, "quantity", quantity,
                "reason", "缺货", "amount", amount, "note", "");
    }

    /**
     * Zero gives an empty list; each part is a one-byte PNG body under the form name images.
     */
    private static List<MultipartBody.Part> photos(int count) {
        List<MultipartBody.Part> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            photos.add(MultipartBody.Part.createFormData("images", "photo" + i + ".png",
                    RequestBody.create(MediaType.parse("image/png"), new byte[]{1})));
        }
        return photos;
    }
}
