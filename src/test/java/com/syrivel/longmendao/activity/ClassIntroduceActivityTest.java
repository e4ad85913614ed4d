/*
 * Drives the lecture detail screen against the in-memory backend store and checks what it shows
 * and what it starts. Each test opens the screen through open, fromTab or catalogue, then waits
 * for the lecture's answers to arrive before asserting. It then clicks views and reads the next
 * started intent, the last toast or the store's rows. Signing in before opening changes what the
 * same lecture allows: a visitor is sent to RegisterOrSignUpActivity, u2 has not bought l1 and u1
 * has. Tests also edit the store directly, to add reviews or tags before a reload and to check
 * orders and wishlists after a click.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.syrivel.longmendao.Fragment.BookstoreFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.event.UpdateLectureDetailEvent;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stub.backend.Store;

/** A phone-sized screen: the lecture's header leaves the tabs' content no room on Robolectric's default one. */
@Config(qualifiers = "h800dp")
public class ClassIntroduceActivityTest extends ClassroomTestCase {

    /**
     * Launches with the lectureId extra alone and returns before any answer has loaded, so every
     * caller waits for a shown text before it asserts on the screen.
     */
    private ClassIntroduceActivity open(String lectureId) {
        return launch(ClassIntroduceActivity.class,
                new Intent(context(), ClassIntroduceActivity.class).putExtra("lectureId", lectureId));
    }


    @Test
    public void showsTheLectureAndWhetherItIsBought() {
        ClassIntroduceActivity visitor = open("l1");
        // The title appearing is the sign that the lecture has loaded; the other fields are
        // checked only after it.
        waitFor(() -> shows(visitor, "绘本阅读入门"));
        assertTrue(shows(visitor, "阅读") && shows(visitor, "3-6岁") && shows(visitor, "王老师"));
        // The store keeps prices in hundredths: the order placed for this lecture in
        // buyingPlacesAnOrderAndOpensCheckout records 9900 for this 99.00.
        assertEquals("99.00", text(visitor, R.id.tv_price));
        assertEquals("购买课程 ¥99.00", text(visitor, R.id.tv_purchase_lecture));
        // The catalogue tab's title carries the lesson count, 3 for l1, which matches the three
        // lessons the player intent carries in catalogueOpensOnlyBoughtTrialOrFreeLessons.
        assertEquals("课程目录(3)", text(visitor, R.id.title_fragment_list));

        // Signing in does not change the visitor's screen that is already open, so a second
        // activity is opened to see the bought state.
        signIn("u1");
        ClassIntroduceActivity buyer = open("l1");
        waitFor(() -> shows(buyer, "绘本阅读入门"));
        assertEquals("已购买", text(buyer, R.id.tv_purchase_lecture));
    }

    @Test
    public void aReloadedLectureShowsEachTagOnce() {
        // With a row and a text given, fromTab ignores the entry id 0 and taps the text inside the
        // 精品课程 section's row.
        ClassIntroduceActivity lecture = fromTab(ClassIntroduceActivity.class, 0, "精品课程", "亲子沟通十讲");
        assertEquals("l2", lecture.getIntent().getStringExtra("lectureId"));
        LinearLayout tags = lecture.findViewById(R.id.lin_tag);
        waitFor(() -> shows(tags, "沟通"));
        // The tag is added after the screen has shown the lecture, so only a reload after the
        // event can show it.
        backend.store.find("lectures", "lecture_id", "l2").getAsJsonArray("tags").add("亲子");
        // as PaySuccessActivity posts it when the user leaves it
        EventBus.getDefault().post(new UpdateLectureDetailEvent());
        waitFor(() -> shows(tags, "亲子"));
        // The exact list proves the reload replaces the old tags instead of appending: an appended
        // list would hold 沟通 and 家长 twice.
        assertEquals(Arrays.asList("沟通", "家长", "亲子"), texts(tags));
    }

    @Test
    public void introductionShowsRoadMapAndReviewsAndPagesAllReviews() {
        // Eleven reviews by u1 on l1, dated the 10th to the 20th of one month, so 第10条 is the
        // newest; the final count of 13 means two more l1 reviews were already in the store.
        for (int i = 0; i < 11; i++) {
            backend.store.list("reviews").add(Store.obj("review_id", "rx" + i, "lecture_id", "l1", "account_id", "u1",
                    "stars", 4, "content", "第" + i + "条", "created", "2021-01-" + (10 + i) + "T08:00:00"));
        }
        ClassIntroduceActivity activity = open("l1");
        // The newest review showing means the reviews have loaded; the preview shows three, and
        // 第10条 with 第8条 both showing fits the three newest being listed.
        waitFor(() -> shows(activity, "第10条"));
        assertTrue(shows(activity, "亲子阅读成长路线") && shows(activity, "第一阶段(走进绘本)") && shows(activity, "第8条"));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerview_class_introduce_comment)).getAdapter().getItemCount());

        activity.findViewById(R.id.tv_view_all_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView all = dialog.findViewById(R.id.recyclerview_all_comment);
        // The dialog's first page holds ten reviews.
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        // The list is scrolled to its last row so that the drag on the refresh layout asks for the
        // next page.
        all.scrollToPosition(9);
        idle();
        drag(dialog.findViewById(R.id.srl_test), -600);
        // The second page adds the remaining three, giving 13 in all.
        waitFor(() -> all.getAdapter().getItemCount() == 13);

        activity.findViewById(R.id.tv_road_map_detail).performClick();
        // nextStarted hands back the intent the click started, which is checked for its target and
        // its extra.
        Intent detail = nextStarted(activity);
        assertEquals(LearningRoadMapDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("rm1", detail.getStringExtra("roadMapId"));
        activity.findViewById(R.id.rtl_lecturer_introdudce).performClick();
        assertEquals("t1", nextStarted(activity).getStringExtra("teacherId"));

        // l5 is on no road map; its reviews (none) are asked for once its road maps have come
        ClassIntroduceActivity noRoadMap = open("l5");
        // Waiting for 暂无数据 shows the empty reviews answer has come, which is asked for only after
        // the road maps.
        waitFor(() -> shows(noRoadMap, "暂无数据"));
        // With no road map for the lecture, the same button opens the road map list instead of a
        // detail screen.
        noRoadMap.findViewById(R.id.tv_road_map_detail).performClick();
        assertEquals(LearningRoadMapActivity.class.getName(), nextStarted(noRoadMap).getComponent().getClassName());
    }

    @Test
    public void wantToLearnIsSetAndUnset() {
        ClassIntroduceActivity visitor = open("l1");
        // A visitor's tap is sent to sign in instead of changing the wishlist.
        visitor.findViewById(R.id.wish_study).performClick();
        assertEquals(RegisterOrSignUpActivity.class.getName(), nextStarted(visitor).getComponent().getClassName());

        signIn("u1");
        ClassIntroduceActivity activity = open("l1");
        waitFor(() -> shows(activity, "绘本阅读入门"));
        activity.findViewById(R.id.wish_study).performClick();
        waitFor(() -> "已设置为想学".equals(lastToast()));
        assertTrue(backend.store.linked("wishlists", "account_id", "u1", "lecture_id", "l1"));
        // The second tap on the same button removes the wish, so the button toggles.
        activity.findViewById(R.id.wish_study).performClick();
        waitFor(() -> "取消成功".equals(lastToast()));
        // The whole list is empty, so the second tap removed the one row the first tap added.
        assertEquals(0, backend.store.list("wishlists").size());
    }

    @Test
    public void catalogueOpensOnlyBoughtTrialOrFreeLessons() {
        // As a visitor, even the first lesson sends the user to sign in.
        ClassIntroduceActivity visitor = catalogue("l1");
        clickLesson(visitor, 0);
        assertEquals(RegisterOrSignUpActivity.class.getName(), nextStarted(visitor).getComponent().getClassName());

        signIn("u2");
        ClassIntroduceActivity activity = catalogue("l1");
        // u2 has not bought l1: the second lesson is refused with a toast, while the first still
        // plays below, so it is a trial lesson.
        clickLesson(activity, 1);
        assertEquals("未购买此课程", lastToast());
        clickLesson(activity, 0);
        Intent play = nextStarted(activity);
        assertEquals(CourseVideoLaunchActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("l1", play.getStringExtra("lectureId"));
        assertEquals(0, play.getIntExtra("position", -1));
        // The player gets the whole lesson list, three for l1, and the index of the tapped lesson.
        assertEquals(3, play.getParcelableArrayListExtra("lecture").size());

        // Still as u2, l2's second lesson opens, so every lesson of l2 is free.
        ClassIntroduceActivity free = catalogue("l2");
        clickLesson(free, 1);
        assertEquals(1, nextStarted(free).getIntExtra("position", -1));
        signIn("u1");
        ClassIntroduceActivity bought = catalogue("l1");
        clickLesson(bought, 2);
        assertEquals(2, nextStarted(bought).getIntExtra("position", -1));
    }

    @Test
    public void relatedBookOpensTheBookstoreOnIt() {
        // The main screen is started first so there is a screen beneath the lecture to show the
        // bookstore on.
        MainActivity main = launch(MainActivity.class);
        ClassIntroduceActivity activity = open("l1");
        waitFor(() -> shows(activity, "绘本阅读入门"));
        activity.findViewById(R.id.title_fragment_book).performClick();
        waitFor(() -> shows(activity, "猜猜我有多爱你") && shows(activity, "山姆·麦克布雷尼"));
        RecyclerView books = activity.findViewById(R.id.recyclerview);
        assertEquals(2, books.getAdapter().getItemCount());
        books.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Tapping a book finishes the lecture screen and switches the main screen to its bookstore
        // tab.
        assertTrue(activity.isFinishing());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.flt_container);
        assertTrue(shown instanceof BookstoreFragment && shown.isVisible());
        // String.valueOf turns a url not yet set into the text "null" instead of throwing, so the
        // wait keeps polling until the web view loads product p1.
        waitFor(() -> String.valueOf(((WebView) shown.getView().findViewById(R.id.x5webview)).getUrl())
                .endsWith("shop/product-detail/p1"));
    }

    @Test
    public void buyingPlacesAnOrderAndOpensCheckout() {
        ClassIntroduceActivity visitor = open("l1");
        waitFor(() -> shows(visitor, "绘本阅读入门"));
        // As a visitor, buying sends the user to sign in before any order is made.
        visitor.findViewById(R.id.tv_purchase_lecture).performClick();
        assertEquals(RegisterOrSignUpActivity.class.getName(), nextStarted(visitor).getComponent().getClassName());

        signIn("u2");
        ClassIntroduceActivity activity = open("l1");
        waitFor(() -> shows(activity, "购买课程 ¥99.00"));
        activity.findViewById(R.id.tv_purchase_lecture).performClick();
        Intent checkout = nextStarted(activity);
        assertEquals(ChectOutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("99.00", checkout.getStringExtra("price"));
        // The default given is true, so this checks that a lecture order explicitly says it holds
        // no products.
        assertEquals(false, checkout.getBooleanExtra("isProducts", true));
        // The order is found by the number in the checkout intent, so it was stored before
        // checkout was started.
        JsonObject order = backend.store.find("orders", "order_no", checkout.getStringExtra("order_no"));
        assertEquals("u2", Store.str(order, "account_id"));
        assertEquals("Placed", Store.str(order, "order_state"));
        // The lecture's price is stored in hundredths, 99.00 as 9900.
        assertEquals("[{\"lecture_id\":\"l1\",\"price\":9900}]", order.get("lectures").toString());

        signIn("u1");
        ClassIntroduceActivity bought = open("l1");
        waitFor(() -> shows(bought, "已购买"));
        bought.findViewById(R.id.tv_purchase_lecture).performClick();
        // A bought lecture only shows a toast; no order is placed and no checkout is started.
        assertEquals("已购买，无需重复购买", lastToast());
    }

    /**
     * Waits until the catalogue title carries its count, which means the lecture has loaded, then
     * switches to the catalogue tab and lets its list lay out.
     */
    private ClassIntroduceActivity catalogue(String lectureId) {
        ClassIntroduceActivity activity = open(lectureId);
        waitFor(() -> text(activity, R.id.title_fragment_list).startsWith("课程目录("));
        activity.findViewById(R.id.title_fragment_list).performClick();
        idle();
        return activity;
    }

    /**
     * Scrolls first because a RecyclerView binds holders only for laid-out rows, and
     * findViewHolderForAdapterPosition gives null for one not bound; the tap goes to lin_detail
     * inside the row, not to the row itself.
     */
    private void clickLesson(ClassIntroduceActivity activity, int position) {
        RecyclerView lessons = activity.findViewById(R.id.recyclerview_course_catalog);
        lessons.scrollToPosition(position);
        idle();
        lessons.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lin_detail).performClick();
        idle();
    }
}
