package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.Fragment.MyBoughtCourseFragment;
import com.syrivel.longmendao.Fragment.MyRecentlyCourseFragment;
import com.syrivel.longmendao.Fragment.MyWantToStudyCourseFragment;
import com.syrivel.longmendao.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Store;

public class MyCourseActivityTest extends AppTestCase {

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
        click(recent.findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_order));
        waitFor(() -> "已删除最近学习记录".equals(lastToast()));
        assertFalse(shows(recent, "绘本阅读入门"));
        assertEquals(1, backend.store.list("histories").size());
    }

    @Test
    public void unshownCourseFragmentsListTheirState() {
        MyCourseActivity activity = launch(MyCourseActivity.class);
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
