package com.syrivel.longmendao.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.ClassIntroduceActivity;
import com.syrivel.longmendao.activity.MainActivity;
import com.syrivel.longmendao.activity.ProjectDetailActivity;

import com.google.gson.JsonArray;

import org.junit.Test;

import stub.backend.Store;

/**
 * Tests the classroom tab against the sections the backend store is seeded with. One test checks
 * the titles and items shown, and that banner pages open either a lecture or a subject. The other
 * edits the seeded sections before launch and rebinds a recycled row, checking that it keeps
 * nothing from its earlier binding.
 */
public class ClassroomFragmentTest extends AppTestCase {

    @Test
    public void showsTheBannerAndSections() {
        MainActivity main = launch(MainActivity.class);
        // Index 2 is the classroom tab; its sections arrive on io threads, hence the waitFor.
        main.goFragment(2);
        View classroom = main.findViewById(R.id.rv_classroom);
        waitFor(() -> shows(classroom, "精品课程"));
        assertTrue(shows(classroom, "亲子沟通十讲"));
        assertTrue(shows(classroom, "热门老师"));
        assertTrue(shows(classroom, "王老师"));
        assertTrue(shows(classroom, "专题"));
        assertTrue(shows(classroom, "暑期阅读计划"));
        assertTrue(!shows(classroom, "轮播"));

        // The first section is the banner: a lecture, then a subject.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.cycle_view)).getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount()); // two pages and the two ends of the cycle
        // The pager starts on the lecture page, so the first tap opens ClassIntroduceActivity with
        // lecture id "l1".
        clickPage(banner);
        Intent lecture = nextStarted(main);
        assertEquals(ClassIntroduceActivity.class.getName(), lecture.getComponent().getClassName());
        assertEquals("l1", lecture.getStringExtra("lectureId"));
        // Item 2 is the second real page, the subject, because item 0 is the leading end of the
        // cycle.
        banner.setCurrentItem(2, false);
        idle();
        clickPage(banner);
        Intent subject = nextStarted(main);
        assertEquals(ProjectDetailActivity.class.getName(), subject.getComponent().getClassName());
        assertEquals("s1", subject.getStringExtra("subjectId"));
    }

    @Test
    public void aRowBoundAgainForABannerSectionKeepsNoEarlierDeadlineOrItems() {
        // Gives section sec2 a deadline and appends a banner section with show_title false and no
        // items, both before launch so the app loads them.
        backend.store.findOrNull("sections", "section_id", "sec2").add("extra", Store.obj("expires", "2030-06-30T12:00:00"));
        backend.store.list("sections").add(Store.obj("section_id", "sec5", "title", "轮播", "show_title", false,
                "display_type", "banner", "items", new JsonArray()));
        MainActivity main = launch(MainActivity.class);
        main.goFragment(2);
        RecyclerView classroom = main.findViewById(R.id.rv_classroom);
        // The expiry "2030-06-30T12:00:00" must appear after "截止时间：" with a space in place of the
        // T.
        waitFor(() -> shows(classroom, "截止时间：2030-06-30 12:00:00") && shows(classroom, "亲子沟通十讲"));
        RecyclerView.ViewHolder row = classroom.findViewHolderForAdapterPosition(0);
        // as the list does when it recycles the first row for the banner section
        classroom.getAdapter().bindViewHolder(row, 3);
        // The rebound row must show "更多" and none of the course titles the list showed before.
        assertTrue(shows(row.itemView, "更多"));
        assertFalse(shows(row.itemView, "亲子沟通十讲"));
    }

    /** Taps the page the pager shows. */
    private static void clickPage(ViewPager pager) {
        // The page on screen is the child whose left edge equals the pager's scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
    }
}
