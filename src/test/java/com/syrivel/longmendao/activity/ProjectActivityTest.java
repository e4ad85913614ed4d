/*
 * Tests the subject list and subject detail reached from the classroom tab's 专题 row, tapping views
 * by their text. One test follows a subject into its detail, a lecture and the share dialog. The
 * other two add copies of subject s1 to the store, and paging must bring in ten subjects per load.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.util.ShareUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProjectActivityTest extends ClassroomTestCase {

    @Test
    public void projectsOpenASubjectWithItsReviewedLecturesAndShareIt() {
        MainActivity main = classroomTab();
        // A subject title in the tab row starts its screen with subjectId s2, while 更多 starts the
        // full list.
        tap(row(main.getWindow().getDecorView(), "专题"), "英语启蒙专题");
        assertEquals("s2", nextStarted(main).getStringExtra("subjectId"));
        tap(row(main.getWindow().getDecorView(), "专题"), "更多");
        ProjectActivity projects = launch(ProjectActivity.class, nextStarted(main));
        waitFor(() -> shows(projects, "英语启蒙专题"));
        tap(projects.getWindow().getDecorView(), "暑期阅读计划");
        Intent intent = nextStarted(projects);
        assertEquals("s1", intent.getStringExtra("subjectId"));

        ProjectDetailActivity detail = launch(ProjectDetailActivity.class, intent);
        waitFor(() -> shows(detail, "睡前故事怎么讲"));
        assertTrue(shows(detail, "精选暑期阅读课程") && shows(detail, "绘本阅读入门") && shows(detail, "入门首选")
                && shows(detail, "——阅读推广人") && shows(detail, "限时免费"));
        tap(detail.getWindow().getDecorView(), "睡前故事怎么讲");
        assertEquals("l5", nextStarted(detail).getStringExtra("lectureId"));

        // The share dialog is opened twice. The first option fails with a toast and closes the
        // dialog, so a second dialog is needed for copy-link, which puts ShareUtils.SHARE_URL on
        // the clipboard.
        tap(detail.findViewById(R.id.iv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        tap(share.getWindow().getDecorView(), "微信");
        assertEquals("您还未安装微信客户端", lastToast());
        assertFalse(share.isShowing());
        tap(detail.findViewById(R.id.iv_share));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接");
        assertEquals("链接已复制", lastToast());
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ShareUtils.SHARE_URL, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Adds copies of the first subject after the seeded two. */
    private void addSubjects(int count) {
        JsonObject subject = backend.store.find("subjects", "subject_id", "s1");
        for (int i = 0; i < count; i++) {
            // deepCopy keeps each copy apart from s1's object; ids x0, x1 and so on, with numbered
            // titles, keep the copies distinct from the seeded subjects.
            JsonObject copy = subject.deepCopy();
            copy.addProperty("subject_id", "x" + i);
            copy.addProperty("title", "阅读专题" + i);
            backend.store.list("subjects").add(copy);
        }
    }

    /**
     * With 2 seeded and 10 added subjects, the first load shows 10 and a pull-up adds the last 2;
     * scrolling to the top must still show s1's title.
     */
    @Test
    public void loadingMoreAddsTheNextPageOfSubjects() {
        addSubjects(10);
        MainActivity main = classroomTab();
        tap(row(main.getWindow().getDecorView(), "专题"), "更多");
        ProjectActivity projects = launch(ProjectActivity.class, nextStarted(main));
        RecyclerView list = projects.findViewById(R.id.recyclerview_project);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        pullUp(projects.findViewById(R.id.srl_test));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(0);
        idle();
        assertTrue(shows(projects, "暑期阅读计划"));
    }

    /**
     * With 22 subjects the counts go 10, 20 and then 22, so a second pull-up must still fetch a
     * page; this list is launched directly, without the classroom tab.
     */
    @Test
    public void loadingMoreGoesOnPastTheSecondPage() {
        addSubjects(20);
        ProjectActivity projects = launch(ProjectActivity.class);
        RecyclerView list = projects.findViewById(R.id.recyclerview_project);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        pullUp(projects.findViewById(R.id.srl_test));
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        pullUp(projects.findViewById(R.id.srl_test));
        waitFor(() -> list.getAdapter().getItemCount() == 22);
    }
}
