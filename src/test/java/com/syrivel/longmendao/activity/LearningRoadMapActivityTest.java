/*
 * Tests the road-map tab for account u1. One history row is seeded into the test backend so the
 * list has learning progress to show. The test then follows the intents from the list to a road
 * map's detail screen and on to a lecture. Each screen is launched from the intent the previous
 * one started, so the extras checked are the ones actually sent.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syrivel.longmendao.R;

import org.junit.Test;

import stub.backend.Store;

public class LearningRoadMapActivityTest extends ClassroomTestCase {

    @Test
    public void roadMapsShowTheLearnersProgressAndOpenTheirPhasesAndLectures() {
        signIn("u1");
        // Adds a history row for lecture l4, lesson ls8, stamped now, before the tab opens, so the
        // first load of the list already includes it.
        backend.store.list("histories").add(Store.obj("account_id", "u1", "lecture_id", "l4", "lesson_id", "ls8",
                "position", 0, "updated", Store.now()));
        LearningRoadMapActivity roadMaps = fromTab(LearningRoadMapActivity.class, R.id.lin_road_map);
        // Waiting for the first road-map title shows the list has loaded before the other labels
        // are checked all at once.
        waitFor(() -> shows(roadMaps, "英语启蒙路线"));
        assertTrue(shows(roadMaps, "3门课程 | 6课时 | 约6小时") && shows(roadMaps, "已有51人参与学习")
                && shows(roadMaps, "已完成16%") && shows(roadMaps, "继续学习") && shows(roadMaps, "开始学习"));

        tap(roadMaps.getWindow().getDecorView(), "亲子阅读成长路线");
        // nextStarted returns the intent the tap started; only its roadMapId extra is checked
        // before it is reused to open the detail screen.
        Intent intent = nextStarted(roadMaps);
        assertEquals("rm1", intent.getStringExtra("roadMapId"));
        LearningRoadMapDetailActivity detail = launch(LearningRoadMapDetailActivity.class, intent);
        waitFor(() -> shows(detail, "亲子沟通十讲"));
        assertTrue(shows(detail, "亲子阅读成长路线") && shows(detail, "第一阶段(走进绘本)") && shows(detail, "第二阶段(陪伴与沟通)")
                && shows(detail, "绘本里的数学") && shows(detail, "6个视频课时长") && shows(detail, "74"));
        tap(detail.getWindow().getDecorView(), "亲子沟通十讲");
        // Tapping a lecture row of the detail screen starts a screen carrying lecture l2.
        assertEquals("l2", nextStarted(detail).getStringExtra("lectureId"));
    }
}
