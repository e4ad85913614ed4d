/*
 * Tests the follow and fans screen, opened from one of the My tab's two rows through fromMyTab; at
 * the start u1 follows one user and has one fan. list scans the attached fragments for the one
 * whose type argument matches and waits until its RecyclerView shows a nickname, so rows read
 * afterwards are laid out. Each follow-button click is checked three ways: the toast, the row
 * label or tab counts, and the stored follows rows. Some tests add rows to the store before open,
 * so the screen gets them on its first load.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stub.backend.Store;

/** Following and fans, from the My tab's two rows. */
@Config(qualifiers = "h2000dp")
public class FocusAndFansActivityTest extends AppTestCase {

    private FocusAndFansActivity screen;

    /**
     * row is the view id of the My tab row, and it picks the starting page: the fans row opens
     * page 1, the follows row page 0.
     */
    private void open(int row) {
        signIn("u1");
        screen = launch(FocusAndFansActivity.class, fromMyTab(row));
    }

    /** The list of the follows (0) or fans (1) tab, once it shows the person. */
    private RecyclerView list(int type, String nickname) {
        // Each fragment carries its tab in the type argument; when no fragment has that type, an
        // AssertionError naming the type is thrown.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("type") == type) {
                RecyclerView list = fragment.getView().findViewById(R.id.recyclerview_my_fans);
                waitFor(() -> shows(list, nickname));
                return list;
            }
        }
        throw new AssertionError(type);
    }

    private boolean follows(String follower, String following) {
        return backend.store.linked("follows", "follower", follower, "following", following);
    }

    @Test
    public void fansRowOpensTheFansToFollowBackAndUnfollowFromFollows() {
        open(R.id.lin_my_fans);
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewPage_my_focus_and_fans)).getCurrentItem());
        assertTrue(shows(screen, "关注(1)") && shows(screen, "粉丝(1)"));
        View fan = list(1, "乐乐爸爸").getChildAt(0);
        assertTrue(shows(fan, "爱讲故事的爸爸") && shows(fan, "关注"));
        // Following back the fan turns its label into the mutual one and stores u1 following u2.
        fan.findViewById(R.id.tv_focus).performClick();
        waitFor(() -> "关注成功".equals(lastToast()) && shows(fan, "互相关注"));
        assertTrue(follows("u1", "u2"));

        RecyclerView follows = list(0, "绘本老师");
        assertTrue(shows(follows.getChildAt(0), "已关注"));
        // Unfollowing the only followed user brings the follows count from 1 to 0 and removes the
        // stored row.
        follows.getChildAt(0).findViewById(R.id.tv_focus).performClick();
        waitFor(() -> "取消关注".equals(lastToast()) && shows(screen, "关注(0)"));
        assertFalse(follows("u1", "u3"));
    }

    @Test
    public void twoQuickUnfollowsDropBothRows() throws InterruptedException {
        // An added u1-to-u2 row gives two followed users, so two rows can be unfollowed one after
        // the other.
        backend.store.list("follows").add(Store.obj("follower", "u1", "following", "u2"));
        open(R.id.lin_my_focus);
        RecyclerView follows = list(0, "乐乐爸爸");
        // the second row is tapped after the first unfollow is done, before its answer is shown
        follows.getChildAt(0).findViewById(R.id.tv_focus).performClick();
        // Polls the store up to 1000 times at 10 ms each, so at most 10 s, until the first
        // unfollow is stored, then waits 300 ms more.
        for (int i = 0; i < 1000 && follows("u1", "u3"); i++) {
            Thread.sleep(10);
        }
        Thread.sleep(300);
        follows.getChildAt(1).findViewById(R.id.tv_focus).performClick();
        // The count reaches 0 only if both unfollows are counted.
        waitFor(() -> shows(screen, "关注(0)"));
        assertFalse(follows("u1", "u2"));
    }

    @Test
    public void anUnfollowWithOnlyTheFirstPageLoadedCountsDownFromTheWholeTotal() {
        // Ten more users followed by u1, plus the one already followed, give a total of 11; one
        // unfollow must show 10, counted from that total and not from the rows loaded.
        for (int i = 0; i < 10; i++) {
            backend.store.list("users").add(Store.obj("account_id", "f" + i, "nickname", "书友" + i));
            backend.store.list("follows").add(Store.obj("follower", "u1", "following", "f" + i));
        }
        open(R.id.lin_my_focus);
        assertTrue(shows(screen, "关注(11)"));
        list(0, "绘本老师").getChildAt(0).findViewById(R.id.tv_focus).performClick();
        waitFor(() -> shows(screen, "关注(10)"));
    }

    @Test
    public void followsRowMarksMutualFollowsAndUnfollowsAFan() {
        // as the square's follow button stores it
        backend.store.list("follows").add(Store.obj("follower", "u1", "following", "u2"));
        open(R.id.lin_my_focus);
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.viewPage_my_focus_and_fans)).getCurrentItem());
        assertTrue(shows(screen, "关注(2)") && shows(screen, "粉丝(1)"));
        RecyclerView follows = list(0, "乐乐爸爸");
        assertTrue(shows(follows.getChildAt(0), "绘本老师") && shows(follows.getChildAt(0), "已关注"));
        assertTrue(shows(follows.getChildAt(1), "乐乐爸爸") && shows(follows.getChildAt(1), "互相关注"));

        // The fan row shows the mutual label since u1 now follows u2; unfollowing it from the fans
        // tab removes only u1 to u2 and keeps u2 to u1, so u2 stays a fan.
        View fan = list(1, "乐乐爸爸").getChildAt(0);
        assertTrue(shows(fan, "互相关注"));
        fan.findViewById(R.id.tv_focus).performClick();
        waitFor(() -> "取消关注".equals(lastToast()) && shows(fan, "关注"));
        assertFalse(follows("u1", "u2"));
        assertTrue(follows("u2", "u1"));
    }
}
