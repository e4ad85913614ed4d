/*
 * Tests the main screen's tab switching, its double-back exit and the new-user coupon popup.
 * shownTab checks that exactly one fragment is visible and reports its class, and idle runs
 * pending work before each check. A square card sending the user to the bookstore is checked by
 * the URL its web view loads last. The coupon test relaunches the main screen to see when the
 * popup comes back, using the isTookCoupon preference and the user_coupons table.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.Fragment.BookstoreFragment;
import com.syrivel.longmendao.Fragment.ClassroomFragment;
import com.syrivel.longmendao.Fragment.SquareFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.dialog.NewGifDialog;
import com.syrivel.longmendao.myview.X5WebView;
import com.syrivel.longmendao.util.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestCase {

    /**
     * Returns the class of the one visible fragment, or null when none is visible.
     */
    private static Class<?> shownTab(MainActivity main) {
        Class<?> shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                // A second visible fragment fails here, since shown is already set.
                assertEquals(null, shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    @Test
    public void shopFlagGoFragmentAndBookDetailSwitchToTheBookstore() {
        // The flag extra "shop" makes the bookstore the tab shown at launch.
        MainActivity main = launch(MainActivity.class, new Intent(context(), MainActivity.class).putExtra("flag", "shop"));
        assertSame(BookstoreFragment.class, shownTab(main));
        // goFragment takes a tab index: 2 gives the classroom, 1 the bookstore and 0 the square,
        // as the asserts show.
        main.goFragment(2);
        // idle lets the fragment change run before the visible tab is checked.
        idle();
        assertSame(ClassroomFragment.class, shownTab(main));
        main.goFragment(1);
        idle();
        assertSame(BookstoreFragment.class, shownTab(main));

        // A product card of the square posts a BookDetailEvent: the bookstore opens on its page.
        main.goFragment(0);
        idle();
        assertSame(SquareFragment.class, shownTab(main));
        RecyclerView cards = main.findViewById(R.id.recycleview_square);
        // At least two cards are needed because the card at position 1 is the one clicked.
        waitFor(() -> cards.getAdapter().getItemCount() > 1);
        // Scrolling first makes sure position 1 is bound; findViewHolderForAdapterPosition returns
        // null for a position with no bound view.
        cards.scrollToPosition(1);
        idle();
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertSame(BookstoreFragment.class, shownTab(main));
        X5WebView web = main.findViewById(R.id.x5webview);
        // X5WebView wraps a view that is cast to WebView, so the shadow can report the last URL
        // loaded.
        assertEquals("https://shop.example/mall/shop/product-detail/p1", shadowOf((WebView) web.getView()).getLastLoadedUrl());
    }

    /** Back once shows the hint; a second back within 3 s exits, one after 3 s shows the hint again. */
    @Test
    public void backTwiceWithinThreeSecondsExits() throws InterruptedException {
        MainActivity main = launch(MainActivity.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());
        // Waiting 3.1 s lets the first press expire, so the next press acts as a first press
        // again: it shows a second hint and does not exit.
        Thread.sleep(3100);
        main.dispatchKeyEvent(back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // This press comes well inside 3 s of the previous one, so the process is killed and no
        // third toast is shown.
        main.dispatchKeyEvent(back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** The new-user coupons pop up until "I know" is tapped; closing the popup leaves them to show again. */
    @Test
    public void newUserCouponsShowUntilTaken() {
        MainActivity loggedOut = launch(MainActivity.class);
        waitFor(() -> shows(loggedOut, "今天的共读时光"));
        assertEquals(null, ShadowDialog.getLatestDialog()); // logged out: no popup

        signIn("u1");
        // Relaunching once signed in is what brings up the coupon popup.
        launch(MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewGifDialog);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(shows(first.getWindow().getDecorView(), "满减券"));
        assertTrue(shows(first.getWindow().getDecorView(), "折扣券"));
        first.findViewById(R.id.iv_close).performClick();
        assertFalse(first.isShowing());
        // Closing the popup leaves the taken flag false, so the coupons are still offered.
        assertFalse(SpUtils.getBoolean(context(), "isTookCoupon"));

        launch(MainActivity.class);
        // Waiting for a dialog different from the first shows that the relaunch opened a new
        // popup.
        waitFor(() -> ShadowDialog.getLatestDialog() != first);
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.tv_i_know).performClick();
        assertFalse(second.isShowing());
        // "I know" claims the coupons; each claim records them as taken
        waitFor(() -> SpUtils.getBoolean(context(), "isTookCoupon")
                && backend.store.linked("user_coupons", "account_id", "u1", "coupon_id", "cp1")
                && backend.store.linked("user_coupons", "account_id", "u1", "coupon_id", "cp2"));

        MainActivity main = launch(MainActivity.class);
        waitFor(() -> shows(main, "今天的共读时光"));
        // The latest dialog is still the second one, so once the coupons are taken no new popup
        // opens.
        assertSame(second, ShadowDialog.getLatestDialog());
    }
}
