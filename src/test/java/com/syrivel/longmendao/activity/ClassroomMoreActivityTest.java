/*
 * Opens the 精品课程 section's 更多 entry from the Classroom tab and checks that the list shows the
 * section's lectures and that tapping one starts the lecture screen with its id.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

public class ClassroomMoreActivityTest extends ClassroomTestCase {

    @Test
    public void sectionMoreListsItsLecturesAndOpensOne() {
        ClassroomMoreActivity more = fromTab(ClassroomMoreActivity.class, 0, "精品课程", "更多");
        assertEquals("sec2", more.getIntent().getStringExtra("section_id"));
        waitFor(() -> shows(more, "英语启蒙儿歌"));
        assertTrue(shows(more, "精品课程") && shows(more, "绘本阅读入门"));
        tap(more.getWindow().getDecorView(), "亲子沟通十讲");
        assertEquals("l2", nextStarted(more).getStringExtra("lectureId"));
    }
}
