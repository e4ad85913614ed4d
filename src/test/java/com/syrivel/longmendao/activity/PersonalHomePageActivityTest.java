/*
 * Launches the personal home page with no extras and checks its fixed content. The course list is
 * empty and there are five post rows. A row's close icon opens a dialog, and tapping a post starts
 * DynamicDetailActivity without an id. The back button finishes the screen.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The personal home page: registered, started by nothing, so opened here as the system would. */
@Config(qualifiers = "h2000dp")
public class PersonalHomePageActivityTest extends AppTestCase {

    @Test
    public void showsItsFixedRowsAndOpensAPost() {
        PersonalHomePageActivity page = launch(PersonalHomePageActivity.class);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recyclerview_other_course)).getAdapter().getItemCount());
        RecyclerView posts = page.findViewById(R.id.recyclerview_other_dynamic);
        assertEquals(5, posts.getAdapter().getItemCount());

        // The tall screen height set on the class keeps these rows laid out as children, so
        // getChildAt can reach them by index.
        posts.getChildAt(1).findViewById(R.id.iv_square_close).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_first));
        posts.getChildAt(0).findViewById(R.id.cardview).performClick();
        Intent post = nextStarted(page);
        assertEquals(DynamicDetailActivity.class.getName(), post.getComponent().getClassName());
        // the adapter holds no posts, so it has no id to send
        assertFalse(post.hasExtra("id"));
        page.findViewById(R.id.rtl_back).performClick();
        idle();
        assertTrue(page.isFinishing());
    }
}
