/*
 * Tests the lecturer screen for teacher t1 against the test backend's store. The first test
 * reaches the screen from the classroom tab and opens a lecture. It then subscribes and
 * unsubscribes, checking the subscriptions table each time. The second test adds ten copies of
 * lecture l4 so that t1's lectures span two pages, then pulls up to load the second page.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syrivel.longmendao.R;

import org.junit.Test;

public class LecturerActivityTest extends ClassroomTestCase {

    @Test
    public void hotTeacherOpensTheLecturerWhoIsSubscribedThenUnsubscribed() {
        signIn("u1");
        LecturerActivity lecturer = fromTab(LecturerActivity.class, 0, "热门老师", "王老师");
        // The starting intent is kept so that the same teacher can be opened again after
        // subscribing.
        Intent intent = lecturer.getIntent();
        assertEquals("t1", intent.getStringExtra("teacherId"));
        waitFor(() -> shows(lecturer, "绘本里的数学") && shows(lecturer, "0人订阅"));
        assertTrue(shows(lecturer, "儿童阅读指导师") && shows(lecturer, "绘本阅读入门"));
        tap(lecturer.getWindow().getDecorView(), "绘本里的数学");
        assertEquals("l4", nextStarted(lecturer).getStringExtra("lectureId"));

        tap(lecturer.findViewById(R.id.tv_subscribe));
        waitFor(() -> shows(lecturer, "已订阅"));
        assertTrue(backend.store.linked("subscriptions", "account_id", "u1", "teacher_id", "t1"));
        // A fresh screen is launched because the subscriber count comes from a new load; the first
        // screen only flips its button.
        LecturerActivity again = launch(LecturerActivity.class, intent);
        waitFor(() -> shows(again, "1人订阅"));

        tap(again.findViewById(R.id.tv_subscribe));
        waitFor(() -> shows(again, "订阅"));
        // The store check confirms the subscription row is gone after the second tap.
        assertFalse(backend.store.linked("subscriptions", "account_id", "u1", "teacher_id", "t1"));
    }

    @Test
    public void loadingMoreAddsTheLastPageAndEndsTheList() {
        JsonObject lecture = backend.store.find("lectures", "lecture_id", "l4");
        // Ten copies added to t1's two lectures make twelve, so the first page shows 10 and the
        // second page brings 2 more.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = lecture.deepCopy();
            // Each copy needs its own lecture_id; otherwise it would duplicate l4's key.
            copy.addProperty("lecture_id", "x" + i);
            copy.addProperty("title", "数学第" + i + "讲");
            backend.store.list("lectures").add(copy);
        }
        Intent intent = new Intent(context(), LecturerActivity.class).putExtra("teacherId", "t1");
        LecturerActivity lecturer = launch(LecturerActivity.class, intent);
        RecyclerView list = lecturer.findViewById(R.id.recyclerview_related_book);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Pulling up on the refresh layout asks for the next page.
        pullUp(lecturer.findViewById(R.id.srl_test));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // After the last, short page the list shows its no-more-data footer.
        assertTrue(shows(lecturer, "没有更多数据了"));
    }
}
