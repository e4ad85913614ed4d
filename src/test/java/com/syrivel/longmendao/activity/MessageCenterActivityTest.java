/*
 * Tests the message centre's three badges and the screens behind them, for account u1. badges
 * opens a fresh message centre and returns its comment, like and system counts as one string. Each
 * opened screen is checked for the read mark it leaves in the test backend's store, and then the
 * badge it clears. The last test adds ten copies of message m1 to make the system list span two
 * pages.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stub.backend.Store;

/** The message centre from the My tab: unread counts, comments and likes to me, system messages. */
@Config(qualifiers = "h2000dp")
public class MessageCenterActivityTest extends AppTestCase {

    /**
     * Holds the message centre most recently opened by badges; badge and open both read it, so
     * badges must run before them.
     */
    private MessageCenterActivity center;

    /** Opens the message centre and returns its comment, like and system badges ("" when hidden). */
    private String badges() {
        center = launch(MessageCenterActivity.class, new Intent(context(), MessageCenterActivity.class));
        // The system badge being shown is taken as the sign that the counts have arrived.
        waitFor(() -> center.findViewById(R.id.tv_system_msg_num).isShown());
        return badge(R.id.tv_comment_num) + "," + badge(R.id.tv_praise_num) + "," + badge(R.id.tv_system_msg_num);
    }

    private String badge(int id) {
        TextView badge = center.findViewById(id);
        // A hidden badge gives "", so ",2,2" means the comment badge is hidden and the other two
        // read 2.
        return badge.isShown() ? badge.getText().toString() : "";
    }

    /** Taps a row of the message centre and starts the screen it opens. */
    private <T extends android.app.Activity> T open(int row, Class<T> type) {
        center.findViewById(row).performClick();
        return launch(type, nextStarted(center));
    }

    private boolean read(String kind) {
        // True only when exactly one read mark of that kind exists for u1, so marking the same
        // kind twice would also fail.
        return backend.store.where("notification_reads", r -> "u1".equals(Store.str(r, "account_id"))
                && kind.equals(Store.str(r, "kind"))).size() == 1;
    }

    @Test
    public void unreadCountsFollowOthersLikesAndComments() {
        signIn("u1");
        // fromMyTab returns the intent the My tab's row starts; only its target class is checked.
        assertEquals(MessageCenterActivity.class.getName(), fromMyTab(R.id.rtl_message_center).getComponent().getClassName());
        assertEquals("2,2,2", badges());
        // others' likes and comments on the account's content count, its own do not
        backend.store.list("post_likes").add(Store.obj("account_id", "u3", "post_id", "post3", "created", Store.now()));
        backend.store.list("post_likes").add(Store.obj("account_id", "u1", "post_id", "post3", "created", Store.now()));
        backend.store.list("replies").add(Store.obj("reply_id", "rp9", "comment_id", "cm3", "account_id", "u1",
                "content", "好", "created", Store.now()));
        // Only u3's like counts, so likes go from 2 to 3; u1's own like and u1's own reply leave
        // the other counts as they were.
        assertEquals("2,3,2", badges());
    }

    @Test
    public void commentsAndLikesToMeAreEachMarkedRead() {
        signIn("u1");
        badges();
        MessageCenterCommentActivity comments = open(R.id.lin_comment, MessageCenterCommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.recycleview_my_reply);
        // The read mark is awaited together with the list, because the badges are checked again
        // straight afterwards.
        waitFor(() -> shows(list, "书名是什么呀") && read("comments"));
        View reply = list.getChildAt(0);
        assertTrue(shows(reply, "绘本老师") && shows(reply, "回复@小书虫妈妈：推荐好饿的毛毛虫"));
        assertTrue(shows(reply, "@小书虫妈妈 评论：欢迎推荐好书") && shows(reply, "一岁生日收到的绘本"));
        assertTrue(shows(list.getChildAt(1), "乐乐爸爸"));
        // Viewing the comments hides the comment badge while the like and system counts stay at 2.
        assertEquals(",2,2", badges());

        MessageCenterPraiseActivity likes = open(R.id.lin_praise, MessageCenterPraiseActivity.class);
        RecyclerView liked = likes.findViewById(R.id.recyclerview);
        waitFor(() -> shows(liked, "宝宝的第一本书") && read("likes"));
        View comment = liked.getChildAt(0);
        assertTrue(shows(comment, "绘本老师") && shows(comment, "赞了你的评论") && shows(comment, "欢迎推荐好书"));
        View post = liked.getChildAt(1);
        assertTrue(shows(post, "乐乐爸爸") && shows(post, "赞了你的动态") && shows(post, "@小书虫妈妈"));
        assertTrue(shows(post, "2020-06-03 10:00:00"));
        // Viewing the likes as well hides the like badge too.
        assertEquals(",,2", badges());
    }

    @Test
    public void aSystemMessagesDetailMarksItRead() {
        signIn("u1");
        badges();
        MessageCenterSystemMSGActivity messages = open(R.id.lin_system_message, MessageCenterSystemMSGActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerview_message_center_system_msg);
        waitFor(() -> shows(list, "欢迎加入"));
        assertTrue(shows(list.getChildAt(0), "六月共读活动") && shows(list.getChildAt(0), "打卡赢贝壳"));
        assertTrue(shows(list.getChildAt(1), "新手福利已发放") && shows(list.getChildAt(1), "2020-06-01 08:00:00"));
        // The detail button of the second row opens message m1.
        list.getChildAt(1).findViewById(R.id.system_msg_detail_btn).performClick();
        Intent intent = nextStarted(messages);
        assertEquals("m1", intent.getStringExtra("id"));
        SystemMsgDetailActivity detail = launch(SystemMsgDetailActivity.class, intent);
        // Opening the detail writes a system_reads row that links u1 to m1.
        waitFor(() -> backend.store.linked("system_reads", "account_id", "u1", "message_id", "m1"));
        assertTrue(shows(detail, "欢迎加入") && shows(detail, "欢迎加入！新人优惠券已放入你的账户。"));
        // One of the two system messages is now read, so that badge drops from 2 to 1.
        assertEquals("2,2,1", badges());
    }

    @Test
    public void systemMessagesPastTheFirstTenLoadOnScrollEachOnce() {
        signIn("u1");
        RecyclerView few = launch(MessageCenterSystemMSGActivity.class).findViewById(R.id.recyclerview_message_center_system_msg);
        // The two seeded messages fit in one page, so the list ends at once with its no-more-data
        // footer.
        waitFor(() -> shows(few, "没有更多数据了"));
        assertEquals(2, ((BaseQuickAdapter) few.getAdapter()).getData().size());
        // Ten copies of m1, each with its own message_id, make twelve messages: a first page of 10
        // and a second page of 2.
        for (int i = 0; i < 10; i++) {
            JsonObject message = backend.store.find("system_messages", "message_id", "m1").deepCopy();
            message.addProperty("message_id", "x" + i);
            backend.store.list("system_messages").add(message);
        }
        MessageCenterSystemMSGActivity messages = launch(MessageCenterSystemMSGActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerview_message_center_system_msg);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 10);
        // Scrolling to the end of the first page asks for the next page.
        list.scrollToPosition(10);
        waitFor(() -> adapter.getData().size() == 12);
    }
}
