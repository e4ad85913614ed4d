/*
 * Tests for the screen of a user's own posts and replies, opened from the My tab. The h2000dp
 * qualifier makes the screen tall, so more list rows are laid out and can be read by index. The
 * first test follows and deletes the top post, then checks the store and the main square feed. The
 * second switches to the replies page and opens a reply's post.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My posts and my replies, from the My tab. */
@Config(qualifiers = "h2000dp")
public class MyDynamicActivityTest extends AppTestCase {

    /**
     * Signs in, taps the lin_invitation row on the My tab and checks that it starts
     * MyDynamicActivity. It then launches that activity with the same intent.
     */
    private MyDynamicActivity open(String account) {
        signIn(account);
        Intent intent = fromMyTab(R.id.lin_invitation);
        assertEquals(MyDynamicActivity.class.getName(), intent.getComponent().getClassName());
        return launch(MyDynamicActivity.class, intent);
    }

    @Test
    public void myPostsDeleteOneAndFollowItsAuthor() {
        MyDynamicActivity screen = open("u2");
        RecyclerView posts = screen.findViewById(R.id.recycleview_my_publication);
        waitFor(() -> shows(posts, "睡前故事"));
        View row = posts.getChildAt(0);
        assertTrue(shows(row, "乐乐爸爸") && shows(row, "2020-06-02 21:00:00") && shows(row, "关注"));
        assertTrue(row.findViewById(R.id.post_video_play_icon).isShown());
        // the author of one's own post is oneself, whom the stand-in does not let one follow
        row.findViewById(R.id.post_btn_follow).performClick();
        waitFor(() -> "不能关注自己".equals(lastToast()));
        // The refused follow writes nothing: no follows link from u2 to u2 is stored.
        assertFalse(backend.store.linked("follows", "follower", "u2", "following", "u2"));

        row.findViewById(R.id.square_delete).performClick();
        // tv_first in the dialog confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_first).performClick();
        waitFor(() -> "删除成功".equals(lastToast()) && !shows(posts, "睡前故事"));
        assertNull(backend.store.findOrNull("posts", "post_id", "post2"));
        // Deleting post2 also removes u1's favorite of it from the store.
        assertFalse(backend.store.linked("favorites", "account_id", "u1", "content_id", "post2"));
        MainActivity main = launch(MainActivity.class);
        RecyclerView feed = main.findViewById(R.id.recycleview_square);
        // Waits until the square feed has both three items in its adapter and three laid-out rows,
        // so that shows checks every row.
        waitFor(() -> feed.getAdapter().getItemCount() == 3 && feed.getChildCount() == 3);
        assertFalse(shows(feed, "睡前故事"));
    }

    @Test
    public void myRepliesOpenTheirPost() {
        MyDynamicActivity screen = open("u1");
        ((ViewPager) screen.findViewById(R.id.viewPage_my_dynamic)).setCurrentItem(1, false);
        RecyclerView replies = screen.findViewById(R.id.recycleview_my_reply);
        waitFor(() -> shows(replies, "欢迎推荐好书"));
        // newest first: a reply to u2's comment, then a comment on the post
        View reply = replies.getChildAt(0);
        assertTrue(shows(reply, "回复@乐乐爸爸：是《猜猜我有多爱你》") && shows(reply, "@乐乐爸爸 评论：书名是什么呀"));
        assertTrue(shows(reply, "@小书虫妈妈") && shows(reply, "一岁生日收到的绘本"));
        View comment = replies.getChildAt(1);
        assertTrue(shows(comment, "欢迎推荐好书") && !comment.findViewById(R.id.reply_to_who).isShown());
        // Tapping a reply opens DynamicDetailActivity with the post's id, post3, under "id".
        reply.performClick();
        Intent post = nextStarted(screen);
        assertEquals(DynamicDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("post3", post.getStringExtra("id"));
    }
}
