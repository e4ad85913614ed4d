/*
 * Tests MySubscriptionActivity in two modes. Opened from the hot-teachers "more" link with a
 * section_id, it lists every teacher with the viewer's subscription state. Opened from the My tab
 * without one, it lists only the user's own subscriptions, which can be cancelled there.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syrivel.longmendao.R;

import org.junit.Test;

public class MySubscriptionActivityTest extends ClassroomTestCase {

    @Test
    public void hotTeachersMoreShowsEachTeacherWithTheViewersSubscription() {
        signIn("u1");
        MySubscriptionActivity more = fromTab(MySubscriptionActivity.class, 0, "热门老师", "更多");
        assertEquals("sec3", more.getIntent().getStringExtra("section_id"));
        waitFor(() -> shows(more, "张老师"));
        // Among the listed teachers u1 is subscribed to one, and two are marked unsubscribed.
        assertTrue(shows(more, "更多教师") && shows(more, "已订阅") && withText(more.getWindow().getDecorView(), "未订阅").size() == 2);
        tap(more.getWindow().getDecorView(), "李老师");
        // Tapping a teacher opens that teacher with "teacherId", here t2.
        assertEquals("t2", nextStarted(more).getStringExtra("teacherId"));
    }

    @Test
    public void mySubscriptionsFromTheMyTabCancelOne() {
        signIn("u1");
        MainActivity main = myTab();
        tap(main.findViewById(R.id.lin_my_sucscription));
        Intent intent = nextStarted(main);
        // The missing section_id is what selects the user's own subscription list.
        assertNull(intent.getStringExtra("section_id"));
        MySubscriptionActivity mine = launch(MySubscriptionActivity.class, intent);
        waitFor(() -> shows(mine, "李老师"));
        assertTrue(shows(mine, "我的订阅") && !shows(mine, "王老师"));
        tap(mine.getWindow().getDecorView(), "李老师");
        assertEquals("t2", nextStarted(mine).getStringExtra("teacherId"));

        // Cancelling u1's only subscription empties the list and deletes the store link to t2.
        tap(mine.getWindow().getDecorView(), "取消订阅");
        waitFor(() -> shows(mine, "暂无数据"));
        assertFalse(backend.store.linked("subscriptions", "account_id", "u1", "teacher_id", "t2"));
    }
}
