/*
 * Tests for the coupon screen that run against the backend's store through the AppTestCase
 * helpers. Each test signs in as u1 and launches MyCouponActivity. Loads are asynchronous, so
 * every check on loaded data waits through waitFor. The first two tests read the three tab titles,
 * whose counts reflect the coupons in each state. The third attaches the used and expired
 * fragments by hand and checks their rows.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.Fragment.CouponOutOfDateFragment;
import com.syrivel.longmendao.Fragment.CouponUsedFragment;
import com.syrivel.longmendao.R;

import org.junit.Test;

import stub.backend.Store;

public class MyCouponActivityTest extends AppTestCase {

    /**
     * Joins the first three tab titles with single spaces so that a test can compare all three
     * counts as one string, for example "未使用(1) 已使用(1) 已过期(1)".
     */
    private static String tabs(MyCouponActivity activity) {
        SlidingTabLayout tabs = activity.findViewById(R.id.stl_my_coupon);
        return tabs.getTitleView(0).getText() + " " + tabs.getTitleView(1).getText() + " " + tabs.getTitleView(2).getText();
    }

    @Test
    public void tabsCountTheStatesAndUseOpensTheCouponsProducts() {
        signIn("u1");
        MyCouponActivity activity = launch(MyCouponActivity.class);
        waitFor(() -> "未使用(1) 已使用(1) 已过期(1)".equals(tabs(activity)));
        // The fragment manager's list is read in tab order: index 0 holds the unused coupons and
        // index 1 the used ones.
        View valid = activity.getSupportFragmentManager().getFragments().get(0).getView();
        View used = activity.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor(() -> shows(valid, "图书满减券") && shows(used, "包邮券"));
        // The spring reading-festival coupon belongs to u1 but is expired, as the third test
        // shows, so it must stay out of the unused list.
        assertFalse(shows(valid, "春季读书节满减券"));
        assertTrue(shows(used, "已使用"));
        // Tapping "use" on the only unused coupon starts the product list with that coupon's id,
        // cp3, under "couponId".
        click(valid.findViewById(R.id.tv_to_use));
        Intent intent = nextStarted(activity);
        assertEquals(ProductsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("cp3", intent.getStringExtra("couponId"));
    }

    @Test
    public void aCouponUsedOrPastItsEndLeavesTheUnusedList() {
        signIn("u1");
        Store store = backend.store;
        // Marking cp3 used empties the unused tab. Giving u1 a cp1 that is still "valid" but ended
        // in 2020 checks that the end date, not the state field, decides expiry. The counts become
        // 0, 2 and 2.
        store.findOrNull("user_coupons", "coupon_id", "cp3").addProperty("state", "used");
        store.list("user_coupons").add(Store.obj("account_id", "u1", "coupon_id", "cp1", "state", "valid"));
        store.findOrNull("coupons", "coupon_id", "cp1").addProperty("end", "2020-01-31T23:59:59");
        MyCouponActivity activity = launch(MyCouponActivity.class);
        waitFor(() -> "未使用(0) 已使用(2) 已过期(2)".equals(tabs(activity)));
        View valid = activity.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> shows(valid, "暂无数据"));
    }

    @Test
    public void unshownUsedAndExpiredFragmentsListTheirCoupons() {
        signIn("u1");
        MyCouponActivity activity = launch(MyCouponActivity.class);
        // These fragments are added over android.R.id.content instead of through the pager, so
        // each builds its own view and runs its own load.
        Fragment[] fragments = {new CouponUsedFragment(), new CouponOutOfDateFragment()};
        String[] titles = {"包邮券", "春季读书节满减券"};
        String[] benefitTypes = {"包邮券", "满减券"};
        for (int i = 0; i < 2; i++) {
            // commitNow attaches the fragment synchronously, so getView on the next line is
            // already non-null.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragments[i]).commitNow();
            View view = fragments[i].getView();
            String title = titles[i];
            waitFor(() -> shows(view, title));
            // In these rows tv_title holds the benefit type and tv_used_limit holds the coupon's
            // own title.
            assertEquals(benefitTypes[i], ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(title, ((TextView) view.findViewById(R.id.tv_used_limit)).getText().toString());
        }
    }
}
