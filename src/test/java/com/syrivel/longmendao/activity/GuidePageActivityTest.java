/*
 * Scrolls the guide page list through its five pages, checking that the enter button stays hidden
 * until the last one, then checks that tapping it starts the sign-in and main screens and finishes
 * the guide.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;

import java.time.Duration;

public class GuidePageActivityTest extends AppTestCase {

    @Test
    public void theEnterButtonShowsOnTheLastPageAndOpensMainAndSignIn() {
        GuidePageActivity activity = launch(GuidePageActivity.class);
        // The page list is nested inside the banner view, so it is found by type with the shared
        // helper.
        RecyclerView pages = GuideFullscreenActivityTest.find(activity.findViewById(R.id.cb_test), RecyclerView.class);
        View enter = activity.findViewById(R.id.tv_enter);
        assertEquals(5, pages.getAdapter().getItemCount());
        for (int page = 1; page <= 4; page++) {
            assertEquals(View.GONE, enter.getVisibility());
            pages.scrollToPosition(page);
            // Fifty milliseconds of main-looper time lets the page-change handling run before
            // visibility is checked again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(View.VISIBLE, enter.getVisibility());
        click(activity, R.id.tv_enter);
        // Started activities are read in the order they were started: sign-in first, then main.
        assertEquals(RegisterOrSignUpActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
