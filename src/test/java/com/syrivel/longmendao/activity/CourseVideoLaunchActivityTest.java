/*
 * Tests the lesson player screen: which lesson it plays from the position extra or from the saved
 * history, how playing and finishing update u1's history row, and what comes after the last
 * lesson. It also covers a lesson that is locked until the lecture is bought, together with the
 * collection button. lesson builds the intent the catalogue would send, from the lessons stored
 * for the lecture. url reads the source given to the player. Playback is driven by setting the
 * player's state directly, and waits on the store and on toasts follow the answers.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.LectureDetailBean;
import com.syrivel.longmendao.myview.MyJzvdPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import cn.jzvd.JZVideoPlayer;
import stub.backend.Store;

public class CourseVideoLaunchActivityTest extends AppTestCase {

    /** The intent the catalogue starts the player with (without a position: resume from history). */
    private Intent lesson(String lectureId, Integer position) {
        // The stored lessons JSON is parsed into the bean list through a TypeToken because a
        // generic list type cannot be given as a plain class.
        ArrayList<LectureDetailBean.LessonsBean> lessons = new Gson().fromJson(
                backend.store.find("lectures", "lecture_id", lectureId).get("lessons"),
                new TypeToken<ArrayList<LectureDetailBean.LessonsBean>>() { }.getType());
        Intent intent = new Intent(context(), CourseVideoLaunchActivity.class)
                .putParcelableArrayListExtra("lecture", lessons).putExtra("lectureId", lectureId).putExtra("imgUrl", "");
        return position == null ? intent : intent.putExtra("position", position);
    }

    private static MyJzvdPlayer player(CourseVideoLaunchActivity activity) {
        return activity.findViewById(R.id.player);
    }

    /** The url set on the player, or null before one is. */
    private static Object url(CourseVideoLaunchActivity activity) {
        // dataSourceObjects is checked first so that before any source is set the result is null
        // and getCurrentUrl is not called.
        return player(activity).dataSourceObjects == null ? null : player(activity).getCurrentUrl();
    }

    private JsonObject history() {
        // Takes the first of u1's history rows; the wait for exactly one row makes it the only
        // one.
        return backend.store.where("histories", h -> "u1".equals(Store.str(h, "account_id"))).get(0).getAsJsonObject();
    }

    @Test
    public void playsSavesProgressFollowsWithTheNextLessonAndResumes() {
        signIn("u1");
        CourseVideoLaunchActivity activity = launch(CourseVideoLaunchActivity.class, lesson("l1", 1));
        // Position 1 is the second lesson, so ls2's media is what plays.
        waitFor(() -> "media/ls2.mp4".equals(url(activity)));
        assertEquals("怎样给孩子选书", ((TextView) activity.findViewById(R.id.tv_course_name)).getText().toString());
        assertTrue(shows(activity, "共3个课时"));

        // Setting the playing state makes the screen save a history row for the lesson in play.
        player(activity).setState(JZVideoPlayer.CURRENT_STATE_PLAYING);
        waitFor(() -> backend.store.list("histories").size() == 1);
        assertEquals("ls2", Store.str(history(), "lesson_id"));
        // Finishing a lesson moves the history on to the next lesson, ls3, and opens the dialog
        // whose go_study starts position 2.
        player(activity).setState(JZVideoPlayer.CURRENT_STATE_AUTO_COMPLETE);
        waitFor(() -> "ls3".equals(Store.str(history(), "lesson_id")));
        ShadowDialog.getLatestDialog().findViewById(R.id.go_study).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("position", -1));

        // Without a position the player resumes from history, so it plays ls3, the lesson saved
        // when ls2 finished.
        CourseVideoLaunchActivity resumed = launch(CourseVideoLaunchActivity.class, lesson("l1", null));
        waitFor(() -> "media/ls3.mp4".equals(url(resumed)));
        assertEquals("亲子共读的方法", ((TextView) resumed.findViewById(R.id.tv_course_name)).getText().toString());
        // Finishing ls3, the last of three lessons, leads to the toast and the road map list
        // instead of another lesson.
        player(resumed).setState(JZVideoPlayer.CURRENT_STATE_AUTO_COMPLETE);
        ShadowDialog.getLatestDialog().findViewById(R.id.go_study).performClick();
        assertEquals("本课程已经学完了哦，看看学习路线图吧", lastToast());
        assertEquals(LearningRoadMapActivity.class.getName(), nextStarted(resumed).getComponent().getClassName());
    }

    @Test
    public void resumingALessonSinceTakenOutOfTheLecturePlaysTheFirst() {
        signIn("u1");
        // A history row pointing at ls0, which is not among l1's lessons, so resuming must fall
        // back to the first lesson.
        backend.store.list("histories").add(Store.obj("account_id", "u1", "lecture_id", "l1", "lesson_id", "ls0",
                "position", 0L, "updated", Store.now()));
        CourseVideoLaunchActivity resumed = launch(CourseVideoLaunchActivity.class, lesson("l1", null));
        waitFor(() -> "media/ls1.mp4".equals(url(resumed)));
        assertEquals("为什么要读绘本", ((TextView) resumed.findViewById(R.id.tv_course_name)).getText().toString());
    }

    @Test
    public void lockedLessonIsRefusedAndTheLectureCanBeWished() {
        // u2 has not bought l1; the preset wish makes the collection button start as collected.
        signIn("u2");
        backend.store.list("wishlists").add(Store.obj("account_id", "u2", "lecture_id", "l1"));
        CourseVideoLaunchActivity locked = launch(CourseVideoLaunchActivity.class, lesson("l1", 1));
        waitFor(() -> "购买课程后才能学习".equals(lastToast()));
        // No url is set, so a locked lesson never reaches the player.
        assertEquals(null, url(locked));

        // the collection button reads the lecture's stats, which come in their own answer: wait for its star
        ImageView star = locked.findViewById(R.id.iv_collection);
        waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.start_icon);
        // The two taps toggle the wish: first removed, then added back.
        locked.findViewById(R.id.lin_collection).performClick();
        waitFor(() -> "取消收藏".equals(lastToast()));
        assertEquals(0, backend.store.list("wishlists").size());
        locked.findViewById(R.id.lin_collection).performClick();
        waitFor(() -> "已收藏".equals(lastToast()));
        assertTrue(backend.store.linked("wishlists", "account_id", "u2", "lecture_id", "l1"));

        RecyclerView all = locked.findViewById(R.id.recyclerview_all_course);
        // The first lesson in the list is l1's trial lesson, so it opens and plays even for u2.
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        CourseVideoLaunchActivity trial = launch(CourseVideoLaunchActivity.class, nextStarted(locked));
        waitFor(() -> "media/ls1.mp4".equals(url(trial)));
    }
}
