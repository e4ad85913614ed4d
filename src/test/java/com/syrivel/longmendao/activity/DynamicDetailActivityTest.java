/*
 * Drives the post detail screen under Robolectric against the backend store, signed in as u1. Each
 * test opens a post by id, waits for its one comment, then clicks views and checks both the screen
 * and the store's link rows afterwards. open sets the activity and comments fields that text,
 * comment and every test read, so it must run first; opening a second post replaces both. Reply
 * dialogs are reached through ShadowDialog.getLatestDialog, so send acts on whichever dialog
 * opened last.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * A 2000dp-tall screen gives room to lay out the header and the comment rows together; comment
 * rows are read through view holders, which exist only for rows that are laid out.
 */
@Config(qualifiers = "h2000dp")
public class DynamicDetailActivityTest extends AppTestCase {

    private DynamicDetailActivity activity;
    private RecyclerView comments;

    /**
     * Signs in before launching so the screen loads as u1, then waits until the header shows one
     * comment and one row is laid out; without this wait, comment() could find no view holder.
     */
    private void open(String postId) {
        signIn("u1");
        activity = launch(DynamicDetailActivity.class,
                new Intent(context(), DynamicDetailActivity.class).putExtra("id", postId));
        comments = activity.findViewById(R.id.recyclerview_dynamic_comment);
        waitFor(() -> shows(activity, "全部评论（1）") && comments.getChildCount() == 1);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so this throws
     * instead of returning a view.
     */
    private View comment(int position, int id) {
        return comments.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Types the text into the reply dialog that is showing and sends it. */
    private void send(String text) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_content)).setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
    }

    /**
     * Asks the backend store about two key/value pairs in the named collection; tests use it to
     * check a click's effect on stored data and not only on the screen.
     */
    private boolean linked(String collection, String key1, String id1, String key2, String id2) {
        return backend.store.linked(collection, key1, id1, key2, id2);
    }

    @Test
    public void showsAnImagePostAndAVideoPost() {
        open("post1");
        assertTrue(shows(activity, "今天的共读时光") && shows(activity, "和孩子一起读了三本绘本"));
        assertEquals("绘本老师", text(R.id.nickname));
        assertEquals("已关注", text(R.id.follow));
        assertEquals("1", text(R.id.like));
        assertEquals("2", text(R.id.share));
        // The image post has one picture in its image grid.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerview_dynamic_img)).getAdapter().getItemCount());
        assertTrue(shows(comments, "乐乐爸爸") && shows(comments, "好温馨的画面") && shows(comments, "回复(1)"));
        assertEquals("1", ((TextView) comment(0, R.id.like)).getText().toString());

        // Reopening replaces the activity and comments fields, so the lookups below read the video
        // post's screen.
        open("post2");
        JZVideoPlayerStandard player = activity.findViewById(R.id.video_player);
        assertTrue(player.isShown());
        assertEquals("media/post2.mp4", player.getCurrentUrl());
        assertTrue(shows(comments, "讲得真好听"));
    }

    @Test
    public void commentReplyAndLikeAComment() {
        open("post1");
        activity.findViewById(R.id.tv_comment).performClick();
        // An empty text is refused with a toast and no comment row is waited for.
        send("");
        assertEquals("请输入评论内容", lastToast());
        // The stored content keeps the raw emoji tag, while the row renders the tag as an
        // ImageSpan after the text.
        send("我们也读了<img src=\"thumbs_up\">");
        waitFor(() -> comments.getChildCount() == 2);
        assertEquals("评论成功", lastToast());
        assertEquals(1, backend.store.where("comments", c -> "u1".equals(c.get("account_id").getAsString())
                && "我们也读了<img src=\"thumbs_up\">".equals(c.get("content").getAsString())).size());
        Spanned emoji = (Spanned) ((TextView) comment(1, R.id.content)).getText();
        // The text before the tag is five characters, so substring(0, 5) is exactly that prefix,
        // and the whole tag becomes one span.
        assertEquals("我们也读了", emoji.toString().substring(0, 5));
        assertEquals(1, emoji.getSpans(0, emoji.length(), ImageSpan.class).length);

        // Replying to row 0, comment cm1, raises its reply count from 1 to 2.
        comment(0, R.id.reply).performClick();
        send("同感");
        waitFor(() -> shows(comments, "回复(2)"));
        assertTrue(linked("replies", "comment_id", "cm1", "content", "同感"));

        // Liking toggles: the first click turns the count from 1 into 2 and adds a comment_likes
        // row, the second turns it back to 1 and removes the row. Each wait is on the count text
        // because the update arrives asynchronously.
        comment(0, R.id.like).performClick();
        waitFor(() -> "2".equals(((TextView) comment(0, R.id.like)).getText().toString()));
        assertTrue(linked("comment_likes", "account_id", "u1", "comment_id", "cm1"));
        comment(0, R.id.like).performClick();
        waitFor(() -> "1".equals(((TextView) comment(0, R.id.like)).getText().toString()));
        assertFalse(linked("comment_likes", "account_id", "u1", "comment_id", "cm1"));
    }

    @Test
    public void likeFavouriteFollowAndShareThePost() {
        open("post1");
        // The post's like button toggles the same way: 1 to 2 with a post_likes row, then back to
        // 1 without it.
        activity.findViewById(R.id.like).performClick();
        waitFor(() -> "2".equals(text(R.id.like)));
        assertTrue(linked("post_likes", "account_id", "u1", "post_id", "post1"));
        activity.findViewById(R.id.like).performClick();
        waitFor(() -> "1".equals(text(R.id.like)));
        assertFalse(linked("post_likes", "account_id", "u1", "post_id", "post1"));

        // Favouriting shows no count on screen, so each toggle waits on its toast instead.
        activity.findViewById(R.id.favorite).performClick();
        waitFor(() -> "已收藏".equals(lastToast()));
        assertTrue(linked("favorites", "account_id", "u1", "content_id", "post1"));
        activity.findViewById(R.id.favorite).performClick();
        waitFor(() -> "取消收藏".equals(lastToast()));
        assertFalse(linked("favorites", "account_id", "u1", "content_id", "post1"));

        // u1 already follows the author u3 when the post opens, so the first click unfollows and
        // the second follows again.
        activity.findViewById(R.id.follow).performClick();
        waitFor(() -> "关注".equals(text(R.id.follow)));
        assertFalse(linked("follows", "follower", "u1", "following", "u3"));
        activity.findViewById(R.id.follow).performClick();
        waitFor(() -> "已关注".equals(text(R.id.follow)));
        assertTrue(linked("follows", "follower", "u1", "following", "u3"));

        // Share opens a fresh dialog each time: the messaging-app option only toasts because no
        // client is installed, and the link option copies the post's link to the clipboard.
        activity.findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wx).performClick();
        assertEquals("您还未安装微信客户端", lastToast());
        activity.findViewById(R.id.share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://app-host.example/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
