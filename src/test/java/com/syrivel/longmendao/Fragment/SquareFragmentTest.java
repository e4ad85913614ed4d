/*
 * Tests for the square feed on `MainActivity` against the stub backend store. They check how each
 * card type renders and where clicking it goes. They also check blocking a card with a reason,
 * following and unfollowing authors, and paging. `openSquare` signs in and waits for the four
 * seeded cards. `openElevenCards` adds seven more, making eleven, one more than a page of ten, so
 * that load-more has exactly one card left to fetch.
 */
package com.syrivel.longmendao.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.ClassIntroduceActivity;
import com.syrivel.longmendao.activity.DynamicDetailActivity;
import com.syrivel.longmendao.activity.MainActivity;
import com.syrivel.longmendao.bean.CardBean;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.backend.Store;

/**
 * The very tall screen lets all four seeded cards be laid out at once. `openSquare` waits for four
 * children, and `card` needs a view holder for each of the positions it reads.
 */
@Config(qualifiers = "h2000dp")
public class SquareFragmentTest extends AppTestCase {

    /**
     * These fields are set by `openSquare` or `openElevenCards` and read by `card`, so every test
     * must call one of the two first.
     */
    private MainActivity activity;
    private RecyclerView feed;

    private void openSquare() {
        signIn("u1");
        activity = launch(MainActivity.class);
        feed = activity.findViewById(R.id.recycleview_square);
        // The test waits for the adapter count and the laid-out children together. An adapter that
        // is filled but not yet laid out would make `card` return a missing holder.
        waitFor(() -> feed.getAdapter().getItemCount() == 4 && feed.getChildCount() == 4);
    }

    /** Adds cards c5 to c11, one more than a page, opens the square and waits for its first page. */
    private List<CardBean.CardsBean> openElevenCards() {
        // Cards c5 to c11 join c1 to c4, making eleven. Each new card points to product p2, which
        // later tests remove and put back.
        for (int i = 5; i <= 11; i++) {
            backend.store.list("cards").add(Store.obj("card_id", "c" + i, "content_type", "product", "content_id", "p2"));
        }
        activity = launch(MainActivity.class);
        feed = activity.findViewById(R.id.recycleview_square);
        @SuppressWarnings("unchecked")
        List<CardBean.CardsBean> cards = ((BaseQuickAdapter<CardBean.CardsBean, ?>) feed.getAdapter()).getData();
        waitFor(() -> cards.size() == 10);
        return cards;
    }

    private View card(int position) {
        // `findViewHolderForAdapterPosition` gives null for a position that is not laid out. This
        // works only because the tall screen lays out all four cards.
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean linked(String collection, String key1, String id1, String key2, String id2) {
        return backend.store.linked(collection, key1, id1, key2, id2);
    }

    @Test
    public void feedShowsEachCardTypeAndOpensIt() {
        openSquare();
        // post (images), product, lecture, post (video)
        assertTrue(shows(card(0), "今天的共读时光") && shows(card(0), "绘本老师") && shows(card(0), "已关注"));
        // Card 0 is an image post, so its play icon must be hidden. Card 3, the video post, shows
        // it.
        assertTrue(shows(card(0), "和孩子一起读了三本绘本") && !card(0).findViewById(R.id.post_video_play_icon).isShown());
        assertTrue(shows(card(1), "猜猜我有多爱你") && shows(card(1), "经典亲子绘本"));
        assertTrue(shows(card(2), "绘本阅读入门") && shows(card(2), "￥99.00") && shows(card(2), "￥199.00"));
        assertTrue(shows(card(2), "121人学习|3课") && shows(card(2), "好评率50%") && shows(card(2), "阅读"));
        ViewPager pages = card(2).findViewById(R.id.square_view_pager);
        assertTrue(shows(pages, "带孩子走进绘本的世界"));
        // Passing false turns the page without animation, so the text of the second page can be
        // read straight away.
        pages.setCurrentItem(1, false);
        assertTrue(shows(pages, "选书讲得很实用") && shows(pages, "—— 阅读推广人"));
        pages.setCurrentItem(2, false);
        // `idle` lets the pager settle on the third page before its text is checked.
        idle();
        assertTrue(shows(pages, "孩子很喜欢，讲得很细") && shows(pages, "乐乐爸爸"));
        assertTrue(card(3).findViewById(R.id.post_video_play_icon).isShown() && shows(card(3), "关注"));

        card(0).performClick();
        Intent post = nextStarted(activity);
        assertEquals(DynamicDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("post1", post.getStringExtra("id"));
        card(2).findViewById(R.id.square_view_pager).performClick();
        Intent lecture = nextStarted(activity);
        assertEquals(ClassIntroduceActivity.class.getName(), lecture.getComponent().getClassName());
        assertEquals("l1", lecture.getStringExtra("lectureId"));
        // The product image does not start an activity. It switches the main screen to the
        // bookstore tab, and `idle` lets that fragment change run before its visibility is
        // checked.
        card(1).findViewById(R.id.img).performClick();
        idle();
        BookstoreFragment shop = (BookstoreFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BookstoreFragment).findFirst().get();
        assertTrue(shop.isVisible());
    }

    @Test
    public void blockingACardTakesItOutOfTheFeed() {
        openSquare();
        card(0).findViewById(R.id.square_delete).performClick();
        // `tv_first` is the first reason in the dialog. The record checked below shows that it is
        // saved as "no_interest", while `tv_second` is saved as "repeating".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_first).performClick();
        // The count drops from 4 to 3 only after the backend confirms the block with "提交成功".
        waitFor(() -> "提交成功".equals(lastToast()) && feed.getAdapter().getItemCount() == 3);
        assertTrue(linked("blocked_cards", "account_id", "u1", "card_id", "c1"));
        assertTrue(linked("blocked_cards", "card_id", "c1", "reason", "no_interest"));
        card(0).findViewById(R.id.square_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_second).performClick();
        waitFor(() -> feed.getAdapter().getItemCount() == 2);
        assertTrue(linked("blocked_cards", "card_id", "c2", "reason", "repeating"));

        // A fresh launch loads the feed from the backend again. Only two cards coming back shows
        // that both blocks were stored, not just removed from the adapter.
        MainActivity again = launch(MainActivity.class);
        RecyclerView feedAgain = again.findViewById(R.id.recycleview_square);
        waitFor(() -> feedAgain.getAdapter().getItemCount() == 2);
        assertFalse(shows(feedAgain, "今天的共读时光") || shows(feedAgain, "猜猜我有多爱你"));
    }

    @Test
    public void followAndUnfollowAnAuthor() {
        openSquare();
        // Card 0's author, u3, is already followed ("已关注"), so this click unfollows. Card 3's
        // author, u2, is not followed, so the second click follows.
        card(0).findViewById(R.id.post_btn_follow).performClick();
        waitFor(() -> "已取消关注".equals(lastToast()));
        assertFalse(linked("follows", "follower", "u1", "following", "u3"));
        assertTrue(shows(card(0), "关注"));
        card(3).findViewById(R.id.post_btn_follow).performClick();
        waitFor(() -> "已关注".equals(lastToast()));
        assertTrue(linked("follows", "follower", "u1", "following", "u2"));
        assertTrue(shows(card(3), "已关注"));
    }

    @Test
    public void feedPagesByLoadMoreAndRefresh() {
        List<CardBean.CardsBean> cards = openElevenCards();
        View refresh = activity.findViewById(R.id.srl_test);

        // At the bottom, pulling up loads page 2: the last card, and no more after it.
        feed.scrollToPosition(9);
        idle();
        // A negative drag pulls up from the bottom, which asks for page 2.
        drag(refresh, -400);
        waitFor(() -> cards.size() == 11);
        assertEquals("c11", cards.get(10).getCard_id());
        // Page 2 holds one card, fewer than ten, so the footer reports that there is no more data.
        assertTrue(shows(refresh, "没有更多数据了"));

        // At the top, pulling down loads page 1 again in place of the list.
        backend.store.list("cards").remove(0);
        feed.scrollToPosition(0);
        idle();
        // Scrolling further up after position 0 makes the drag start with the list at its very
        // top, so it pulls the refresh header.
        feed.scrollBy(0, -100);
        idle();
        drag(refresh, 400);
        // Both checks are needed. A size of 10 shows the list was replaced, not appended, and c2
        // at the head shows it was fetched again.
        waitFor(() -> cards.size() == 10 && "c2".equals(cards.get(0).getCard_id()));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        List<CardBean.CardsBean> cards = openElevenCards();
        View refresh = activity.findViewById(R.id.srl_test);

        // Page 2 fails while its product is briefly gone; the next pull-up loads page 2, not 3.
        JsonObject product = backend.store.findOrNull("products", "product_id", "p2");
        backend.store.list("products").remove(product);
        feed.scrollToPosition(9);
        idle();
        drag(refresh, -400);
        waitFor(() -> shows(refresh, "加载失败"));
        // The product is back before the second pull. Getting c11 at index 10 shows page 2 was
        // asked for again, because a page 3 would hold nothing.
        backend.store.list("products").add(product);
        drag(refresh, -400);
        waitFor(() -> cards.size() == 11);
        assertEquals("c11", cards.get(10).getCard_id());
    }
}
