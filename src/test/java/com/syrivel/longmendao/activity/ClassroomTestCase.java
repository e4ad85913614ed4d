package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrivel.longmendao.AppTestCase;

import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The classroom's screens: opened from the Classroom tab, their rows found by the text they show, on a
 * screen tall enough to hold a page of rows.
 */
@Config(qualifiers = "h1600dp")
public abstract class ClassroomTestCase extends AppTestCase {

    /** The main screen on the Classroom tab, its sections loaded. */
    protected MainActivity classroomTab() {
        MainActivity main = launch(MainActivity.class);
        main.goFragment(2);
        waitFor(() -> shows(main, "精品课程"));
        return main;
    }

    /** Taps a Classroom tab's entry (an id, or a row of a section and a text in it) and opens what it starts. */
    protected <T extends Activity> T fromTab(Class<T> type, int entryId, String... rowAndText) {
        MainActivity main = classroomTab();
        View screen = main.getWindow().getDecorView();
        if (rowAndText.length == 0) {
            tap(main.findViewById(entryId));
        } else {
            tap(row(screen, rowAndText[0]), rowAndText[1]);
        }
        Intent intent = nextStarted(main);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** The shown TextViews under the view that show the text, in order. */
    protected static List<TextView> withText(View view, String text) {
        List<TextView> found = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(withText(((ViewGroup) view).getChildAt(i), text));
            }
        }
        return found;
    }

    /** The list row (a RecyclerView's child) that holds the first view showing the text. */
    protected static View row(View root, String text) {
        View view = withText(root, text).get(0);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the first view showing the text, as a user would: on it or on the row that takes the tap. */
    protected void tap(View root, String text) {
        idle();
        List<TextView> found = withText(root, text);
        assertNotNull("no view shows " + text, found.isEmpty() ? null : found);
        tap(found.get(0));
    }

    protected void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Scrolls the refresh layout's content to its end, drags it up past the footer and lets go. */
    protected void pullUp(ViewGroup layout) {
        layout.getChildAt(0).scrollBy(0, 100000);
        idle();
        long time = SystemClock.uptimeMillis();
        for (int[] event : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 500},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time, event[0], 100, event[1], 0));
        }
        idle();
    }
}
