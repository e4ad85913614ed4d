/*
 * Walks the full-screen guide from launch to the main screen, then through the main screen's four
 * bottom tabs. find and clickText search the view tree depth first: find returns the first view of
 * a class, and clickText clicks the first TextView whose whole text equals the given string. Both
 * are package-level statics, and GuidePageActivityTest reuses find.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.myview.X5WebView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class GuideFullscreenActivityTest extends AppTestCase {

    @Test
    public void launcherShowsTheFiveGuidePages() {
        GuideFullscreenActivity activity = launch(GuideFullscreenActivity.class);
        // The pager sits somewhere inside the cycle view, so it is found by type rather than by
        // id.
        ViewPager pager = find(activity.findViewById(R.id.cycle_view), ViewPager.class);
        assertNotNull(pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(texts(pager).contains("专业的亲子阅读平台"));
    }

    /** Tapping through the guide reaches the main screen, whose four tabs show the stand-in's data. */
    @Test
    public void lastPageOpensMainWhoseFourTabsShowData() {
        signIn("u1");
        GuideFullscreenActivity guide = launch(GuideFullscreenActivity.class);
        ViewPager pager = find(guide.findViewById(R.id.cycle_view), ViewPager.class);
        // Pages 1 to 4 are shown in turn, idling the main looper after each so the page change is
        // applied; the last page, index 4, holds the enter text.
        for (int page = 1; page < 5; page++) {
            pager.setCurrentItem(page);
            idle();
        }
        assertTrue(shows(guide, "量身打造的个性化推荐内容"));
        // Searching from the decor view finds the text wherever the page lays it out.
        clickText(guide.getWindow().getDecorView(), "立即体验");
        Intent intent = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // Main is launched with the exact intent the guide started, so it gets whatever extras the
        // guide set.
        MainActivity main = launch(MainActivity.class, intent);
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        List<String> tabs = new ArrayList<>();
        // Each bottom-bar child gives its visible texts, collected in tab order.
        for (int i = 0; i < bar.getChildCount(); i++) {
            tabs.addAll(texts(bar.getChildAt(i)));
        }
        assertEquals(List.of("广场", "书店", "课堂", "我的"), tabs);
        View container = main.findViewById(R.id.flt_container);
        waitFor(() -> shows(container, "今天的共读时光"));
        // Tab 1 is a web view; tabs 2 and 3 replace the container's content, which is checked by
        // the previous tab's text no longer showing.
        bar.getChildAt(1).performClick();
        idle();
        X5WebView web = main.findViewById(R.id.x5webview);
        assertTrue(web.isShown());
        assertEquals("https://shop.example/mall/", shadowOf((WebView) web.getView()).getLastLoadedUrl());
        bar.getChildAt(2).performClick();
        waitFor(() -> shows(container, "绘本阅读入门") && shows(container, "热门老师"));
        assertTrue(!shows(container, "今天的共读时光"));
        bar.getChildAt(3).performClick();
        waitFor(() -> shows(container, "小书虫妈妈"));
        assertTrue(!shows(container, "热门老师"));
    }

    static void clickText(View view, String text) {
        List<View> found = new ArrayList<>();
        findText(view, text, found);
        // found.get(0) throws when no TextView matches.
        found.get(0).performClick();
    }

    private static void findText(View view, String text, List<View> found) {
        // contentEquals compares against the CharSequence, so styled text matches too; the match
        // is on the whole text, not on containment.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findText(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /**
     * Checks the view itself before its children, and returns null when nothing in the subtree is
     * of that type.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
