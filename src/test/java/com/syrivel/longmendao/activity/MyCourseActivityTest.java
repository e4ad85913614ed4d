/*
 * Tests for the My Course screen, covering its recent-study, bought and want-to-study lists. The
 * store is seeded before each test, so every list has one known lecture. The tests read the
 * fragments' views and the adapter's data while pages load asynchronously. They check the
 * newest-first order, deleting a record, retrying a failed page, and each fragment on its own.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.Fragment.MyBoughtCourseFragment;
import com.syrivel.longmendao.Fragment.MyRecentlyCourseFragment;
import com.syrivel.longmendao.Fragment.MyWantToStudyCourseFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MyCourseBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.backend.Store;

public class MyCourseActivityTest extends AppTestCase {

    /**
     * Runs before each test and signs in as u1. It records study of l3 and then, a day later, of
     * l1, so l1 comes first when the list is sorted newest first. It also adds a purchase of l2
     * and a wish for l3.
     */
    @Before
    public void studied() {
        signIn("u1");
        Store store = backend.store;
        store.list("histories").add(Store.obj("account_id", "u1", "lecture_id", "l3", "lesson_id", "ls6", "position", 10,
                "updated", "2020-06-01T10:00:00"));
        store.list("histories").add(Store.obj("account_id", "u1", "lecture_id", "l1", "lesson_id", "ls2", "position", 10,
                "updated", "2020-06-02T10:00:00"));
        store.list("purchases").add(Store.obj("account_id", "u1", "lecture_id", "l2"));
        store.list("wishlists").add(Store.obj("account_id", "u1", "lecture_id", "l3"));
    }

    @Test
    public void recentStudyListsLatestFirstAndDeletesARecord() {
        MyCourseActivity activity = launch(MyCourseActivity.class);
        View recent = activity.getSupportFragmentManager().getFragments().get(0).getView();
        View bought = activity.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor(() -> shows(recent, "绘本阅读入门") && shows(recent, "英语启蒙儿歌") && shows(bought, "亲子沟通十讲"));
        assertEquals("绘本阅读入门", texts(recent).get(0));
        assertTrue(shows(recent, "3课时|已学66%"));
        // The first delete button in the view belongs to the top row, which is l1's record, so
        // after the delete only l3's history is left in the store.
        click(recent.findViewById(R.id.tv_delete));
        // In this dialog the tv_cancel_order button confirms the delete; the toast that follows
        // shows the record was removed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_order));
        waitFor(() -> "已删除最近学习记录".equals(lastToast()));
        assertFalse(shows(recent, "绘本阅读入门"));
        assertEquals(1, backend.store.list("histories").size());
    }

    @Test
    public void aFailedLoadMoreOfRecentStudyAsksForTheSamePageAgain() {
        Store store = backend.store;
        // Adds nine copies of l2 as lectures l10 to l18, studied at 10:10 to 10:18 on a later day.
        // Sorted newest first, that gives 11 records: l18 down to l10 and then l1 fill the first
        // page of 10, and l3 is left alone on page 2.
        for (int i = 10; i < 19; i++) {
            JsonObject lecture = store.find("lectures", "lecture_id", "l2").deepCopy();
            lecture.addProperty("lecture_id", "l" + i);
            store.list("lectures").add(lecture);
            store.list("histories").add(Store.obj("account_id", "u1", "lecture_id", "l" + i, "lesson_id", "ls3",
                    "position", 10, "updated", "2020-06-03T10:" + i + ":00"));
        }
        MyCourseActivity activity = launch(MyCourseActivity.class);
        View recent = activity.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = recent.findViewById(R.id.recyclerview);
        @SuppressWarnings("unchecked")
        List<MyCourseBean.LecturesBean> rows = ((BaseQuickAdapter<MyCourseBean.LecturesBean, ?>) list.getAdapter()).getData();
        waitFor(() -> rows.size() == 10);

        // Page 2 fails while a record points at a missing lecture; a tap on the footer loads page 2, not 3.
        JsonObject broken = Store.obj("account_id", "u1", "lecture_id", "gone", "updated", "2020-05-01T10:00:00");
        // Dated earlier than every other record, the broken row falls on page 2, so loading that
        // page fails.
        store.list("histories").add(broken);
        // Scrolling to position 10 brings the load-more footer into view, which requests page 2.
        list.scrollToPosition(10);
        waitFor(() -> shows(recent, "加载失败，请点我重试"));
        // The broken record is removed before the retry so that the repeated request succeeds.
        store.list("histories").remove(broken);
        // Position 10 is the footer that now shows the failure text; tapping it starts the retry.
        click(list.findViewHolderForAdapterPosition(10).itemView);
        waitFor(() -> rows.size() == 11);
        // l3 at index 10 proves the retry fetched page 2 again; a request for page 3 would have
        // skipped it.
        assertEquals("l3", rows.get(10).getLecture_id());
    }

    @Test
    public void unshownCourseFragmentsListTheirState() {
        MyCourseActivity activity = launch(MyCourseActivity.class);
        // Each fragment is attached over the content view and must show the matching lecture from
        // the setup: l2 bought, l1 recently studied and l3 wished for.
        Fragment[] fragments = {new MyBoughtCourseFragment(), new MyRecentlyCourseFragment(), new MyWantToStudyCourseFragment()};
        String[] titles = {"亲子沟通十讲", "绘本阅读入门", "英语启蒙儿歌"};
        for (int i = 0; i < 3; i++) {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragments[i]).commitNow();
            View view = fragments[i].getView();
            String title = titles[i];
            waitFor(() -> shows(view, title));
        }
    }
}
