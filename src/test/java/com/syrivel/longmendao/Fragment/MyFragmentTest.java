/*
 * Tests for the My tab fragment. Each test opens the tab, stores it in `main`, and reads its views
 * through `text` and `shown`. The account test waits for the seeded profile and counters. It then
 * changes the backend store and checks that both a pull-to-refresh and an `UpdateMyDataEvent`
 * bring the new values onto the screen. The other tests check the signed-out refresh and which
 * screen, with which extra, each row starts.
 */
package com.syrivel.longmendao.Fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.AfterMarketActivity;
import com.syrivel.longmendao.activity.DutyCenterActivity;
import com.syrivel.longmendao.activity.FocusAndFansActivity;
import com.syrivel.longmendao.activity.MessageCenterActivity;
import com.syrivel.longmendao.activity.MyCollectionActivity;
import com.syrivel.longmendao.activity.MyCouponActivity;
import com.syrivel.longmendao.activity.MyCourseActivity;
import com.syrivel.longmendao.activity.MyDynamicActivity;
import com.syrivel.longmendao.activity.MyOrderActivity;
import com.syrivel.longmendao.activity.MySettingActivity;
import com.syrivel.longmendao.activity.MySubscriptionActivity;
import com.syrivel.longmendao.activity.MyWalletActivity;
import com.syrivel.longmendao.event.UpdateMyDataEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import stub.backend.Store;

public class MyFragmentTest extends AppTestCase {

    /**
     * A counter that is not shown reads as "-". This keeps a hidden field apart from an empty one
     * in the joined string, and it also keeps the number of fields fixed.
     */
    private String text(int id) {
        TextView view = main.findViewById(id);
        return view.isShown() ? view.getText().toString() : "-";
    }

    /** Profile, then wallet, coins, coupons, followings, followers, posts, then the order badges. */
    private String shown() {
        // There are thirteen values, separated by single spaces, with " | " between the account
        // counters and the order badges. The badges follow the order Placed, Paid, Shipped,
        // Finished, Servicing.
        return text(R.id.tv_nickname) + " " + text(R.id.tv_id) + " " + text(R.id.tv_balance) + " " + text(R.id.tv_coin)
                + " " + text(R.id.tv_coupon) + " " + text(R.id.tv_following_num) + " " + text(R.id.tv_follower_num)
                + " " + text(R.id.tv_post_num) + " | " + text(R.id.tv_Placed) + " " + text(R.id.tv_Paid) + " "
                + text(R.id.tv_Shipped) + " " + text(R.id.tv_Finished) + " " + text(R.id.tv_Servicing);
    }

    @Test
    public void showsTheAccountAndRefreshesByPullAndByEvent() {
        signIn("u1");
        main = myTab();
        // The data arrives asynchronously, so `waitFor` polls until the whole string matches. A
        // single assert could run before the backend answers.
        waitFor(() -> shown().equals("小书虫妈妈 ID:13800000001 120 300 1 1 1 1 | 2 1 1 2 1"));

        backend.store.user("u1").addProperty("nickname", "书虫");
        // This adds a Shipped order for u1, so after the refresh the third badge should go from 1
        // to 2, while the nickname becomes 书虫.
        backend.store.list("orders").add(Store.obj("order_no", "o99", "account_id", "u1", "order_type", "products",
                "order_state", "Shipped", "order_amount", 100, "created", Store.now()));
        // A positive drag of 400 pulls the refresh layout down, which triggers the reload.
        drag(main.findViewById(R.id.refresh_layout), 400);
        waitFor(() -> shown().equals("书虫 ID:13800000001 120 300 1 1 1 1 | 2 1 2 2 1"));

        // The expected balance changes from 120 to 50, so a stored `wallets` value of 5000 shows
        // as 50.
        backend.store.user("u1").addProperty("wallets", 5000);
        // The event reloads the data without any pull, which proves the fragment listens on the
        // default `EventBus`.
        EventBus.getDefault().post(new UpdateMyDataEvent());
        waitFor(() -> shown().equals("书虫 ID:13800000001 50 300 1 1 1 1 | 2 1 2 2 1"));
    }

    @Test
    public void pullToRefreshEndsWhenSignedOut() {
        // There is no `signIn` here, so the tab is signed out. The refresh must still end, with
        // "刷新完成", rather than spin forever.
        main = myTab();
        View refresh = main.findViewById(R.id.refresh_layout);
        drag(refresh, 400);
        waitFor(() -> shows(refresh, "刷新完成"));
        assertEquals("立即登录", text(R.id.tv_nickname));
    }

    @Test
    public void rowsOpenTheirScreens() {
        signIn("u1");
        main = myTab();
        // Each row holds a view id, the expected activity class, the extra key to check, and its
        // expected value. A null key skips the extras check. A null value with a key means the
        // extra must be absent.
        Object[][] rows = {
                {R.id.lin_order_center, MyOrderActivity.class, "page", null},
                {R.id.lin_my_to_pay, MyOrderActivity.class, "page", 1},
                {R.id.lin_deliver, MyOrderActivity.class, "page", 2},
                {R.id.lin_to_receiver, MyOrderActivity.class, "page", 3},
                {R.id.lin_to_evaluate, MyOrderActivity.class, "page", 4},
                {R.id.lin_after_market, AfterMarketActivity.class, null, null},
                {R.id.lin_my_wallet, MyWalletActivity.class, "isMyWallet", true},
                {R.id.lin_my_gold_coin, MyWalletActivity.class, "isMyWallet", false},
                {R.id.lin_coupon, MyCouponActivity.class, null, null},
                {R.id.lin_my_focus, FocusAndFansActivity.class, "isFans", false},
                {R.id.lin_my_fans, FocusAndFansActivity.class, "isFans", true},
                {R.id.lin_invitation, MyDynamicActivity.class, null, null},
                {R.id.lin_my_course, MyCourseActivity.class, null, null},
                {R.id.lin_my_sucscription, MySubscriptionActivity.class, null, null},
                {R.id.lin_my_collection, MyCollectionActivity.class, null, null},
                {R.id.lin_my_duty_center, DutyCenterActivity.class, null, null},
                {R.id.rtl_message_center, MessageCenterActivity.class, null, null},
                {R.id.rtl_my_setting, MySettingActivity.class, null, null},
        };
        for (Object[] row : rows) {
            View view = main.findViewById((Integer) row[0]);
            view.performClick();
            // Every click starts exactly one activity, and `nextStarted` takes them in order. A
            // row that started nothing would throw the pairing off for every row after it.
            Intent intent = nextStarted(main);
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            if (row[2] != null) {
                // When the intent has no extras at all, the value counts as null. So
                // `lin_order_center` passes only if it sends no "page" extra.
                assertEquals(row[3], intent.getExtras() == null ? null : intent.getExtras().get((String) row[2]));
            }
        }
    }
}
