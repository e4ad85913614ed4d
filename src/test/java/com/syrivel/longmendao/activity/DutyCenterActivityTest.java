/*
 * Tests the task centre where tasks and daily check-ins pay out shells: claiming tasks, check-in
 * streaks with their weekly strip, the referral code dialog and the referral screens. Each test
 * seeds the store for an account, opens the screen through open and waits for the shown text. It
 * then clicks and checks both coin_count on screen and the shells stored for the account. Check-in
 * rows are seeded with checkedIn to set a streak length and the last check-in date.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.dialog.ButtomDialogView;
import com.syrivel.longmendao.dialog.MyCodeDialog;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.LocalDate;

import stub.backend.Store;

public class DutyCenterActivityTest extends AppTestCase {

    /**
     * Signs in before launching, so the screen loads that account's tasks and check-ins; coinCount
     * goes in as "0".
     */
    private DutyCenterActivity open(String account) {
        signIn(account);
        return launch(DutyCenterActivity.class, new Intent(context(), DutyCenterActivity.class).putExtra("coinCount", "0"));
    }


    /**
     * A day in the strip counts as lit when its text is drawn in white.
     */
    private static boolean lit(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor() == Color.WHITE;
    }

    private int shells(String account) {
        // Reads the shells stored on the account, to compare with what the screen shows.
        return Store.num(backend.store.user(account), "shells");
    }

    /**
     * The last check-in is stored at 08:00 of the given day, so tests set the streak by a day
     * offset from today.
     */
    private void checkedIn(String account, int days, LocalDate last) {
        backend.store.list("checkins").add(Store.obj("account_id", account, "days", days, "last_checkin", last + "T08:00:00"));
    }

    @Test
    public void aFinishedTaskIsClaimedOnceAndThePostTaskOpensThePublishDialog() {
        // Giving u2 a baby and an avatar completes the freshman task, so it shows 待领取, ready to
        // claim.
        JsonArray babies = new JsonArray();
        babies.add(Store.obj("baby_id", "b1", "nickname", "乐乐", "gender", "boy", "birthday", "2016-05-01"));
        backend.store.user("u2").add("babies", babies);
        backend.store.user("u2").addProperty("avatar", "avatar.png");
        DutyCenterActivity activity = open("u2");
        View freshman = activity.findViewById(R.id.recycler_freshman);
        View daily = activity.findViewById(R.id.recyclerview_post);
        waitFor(() -> shows(freshman, "待领取") && shows(daily, "去完成"));
        click(freshman.findViewById(R.id.task_btn));
        // Claiming pays 200 shells, which are both shown and stored.
        waitFor(() -> "领取成功".equals(lastToast()) && "200".equals(text(activity, R.id.coin_count)));
        assertTrue(shows(freshman, "已完成"));
        assertEquals(200, shells("u2"));
        // The daily post task opens the publish dialog instead of claiming.
        click(daily.findViewById(R.id.task_btn));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ButtomDialogView);
        // A fresh screen still shows the task as 已完成, so the claim was stored and cannot be made
        // twice.
        DutyCenterActivity again = open("u2");
        waitFor(() -> shows(again.findViewById(R.id.recycler_freshman), "已完成"));
    }

    @Test
    public void theProfileTaskOpensTheProfileAndItsResultReloadsTheTasks() {
        DutyCenterActivity activity = open("u3");
        View freshman = activity.findViewById(R.id.recycler_freshman);
        View daily = activity.findViewById(R.id.recyclerview_post);
        waitFor(() -> shows(freshman, "去完成"));
        // u3's profile task is unfinished; its button opens the profile screen for a result under
        // request code 10000.
        click(freshman.findViewById(R.id.task_btn));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PersonalInfomationActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(10000, started.requestCode);
        // A post by u3 is stored while the profile screen is open, so the reload after the result
        // finds the post task done.
        backend.store.list("posts").add(Store.obj("post_id", "p9", "post_type", "images", "author_id", "u3", "title", "今天",
                "content", "读书", "created", Store.now(), "cover", "", "shares", 0, "attachments", new JsonArray()));
        // Returning result code 10001 with no data is what makes the screen reload the tasks.
        shadowOf(activity).receiveResult(started.intent, 10001, null);
        waitFor(() -> shows(daily, "待领取"));
        click(daily.findViewById(R.id.task_btn));
        // The post task pays 20 shells.
        waitFor(() -> "20".equals(text(activity, R.id.coin_count)) && shows(daily, "已完成"));
    }

    @Test
    public void checkInOnceADayLightsTheDaysOfTheWeek() {
        DutyCenterActivity activity = open("u2");
        // With no check-in row, the strip starts at 1天 and nothing is lit.
        waitFor(() -> "去签到".equals(text(activity, R.id.sign_in_btn)) && "1天".equals(text(activity, R.id.day_1)));
        assertFalse(lit(activity, R.id.coin_1));
        click(activity.findViewById(R.id.sign_in_btn));
        // The first check-in pays 5 shells and lights the first day only.
        waitFor(() -> "已签到".equals(text(activity, R.id.sign_in_btn)) && "5".equals(text(activity, R.id.coin_count)));
        assertTrue(lit(activity, R.id.coin_1) && !lit(activity, R.id.coin_2));
        // A second tap on the same day adds neither shells nor a row: still 5 shells and one
        // check-in.
        click(activity.findViewById(R.id.sign_in_btn));
        assertEquals(5, shells("u2"));
        assertEquals(1, backend.store.count("checkins", "account_id", "u2"));
    }

    @Test
    public void checkInRules() {
        // the 9th day in a row: the second week's strip, two days lit, the 7-day bonus
        checkedIn("u2", 8, LocalDate.now().minusDays(1));
        DutyCenterActivity week = open("u2");
        // After 8 days the strip starts at day 8 with that day lit; today is the 9th, the strip's
        // second slot.
        waitFor(() -> "8天".equals(text(week, R.id.day_1)) && lit(week, R.id.coin_1) && !lit(week, R.id.coin_2));
        click(week.findViewById(R.id.sign_in_btn));
        waitFor(() -> "已签到".equals(text(week, R.id.sign_in_btn)) && lit(week, R.id.coin_2));
        assertEquals("+30", text(week, R.id.coin_2));
        assertEquals(30, shells("u2"));
        // a missed day starts again; a second check-in on one day (from a stale screen) is refused
        checkedIn("u3", 5, LocalDate.now().minusDays(2));
        DutyCenterActivity broken = open("u3");
        waitFor(() -> "去签到".equals(text(broken, R.id.sign_in_btn)) && "1天".equals(text(broken, R.id.day_1)));
        assertFalse(lit(broken, R.id.coin_1));
        // The stored last check-in is moved to now after the screen has loaded, so the screen
        // still offers a check-in that the store refuses.
        backend.store.findOrNull("checkins", "account_id", "u3").addProperty("last_checkin", Store.now());
        click(broken.findViewById(R.id.sign_in_btn));
        waitFor(() -> "今天已经签到过了".equals(lastToast()));
        assertEquals(0, shells("u3"));
    }

    /**
     * Native graphics mode lets the dialog draw the QR bitmap, so the image has a drawable and can
     * be written to a file.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myCodeIsCopiedAndItsQrCodeSaved() {
        DutyCenterActivity activity = open("u1");
        click(activity.findViewById(R.id.lin_duty_center_code));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MyCodeDialog);
        MyCodeDialog dialog = (MyCodeDialog) ShadowDialog.getLatestDialog();
        String code = Store.str(backend.store.user("u1"), "referral_code");
        // The dialog shows the referral code stored on u1's account.
        assertEquals(code, ((TextView) dialog.findViewById(R.id.tv_code)).getText().toString());
        dialog.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ImageView qr = dialog.findViewById(R.id.img);
        assertNotNull(qr.getDrawable());
        qr.performLongClick();
        assertEquals("邀请二维码已保存", lastToast());
        // A long press saves the QR image as longmendao/<code>.jpg under external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "longmendao/" + code + ".jpg").exists());
    }

    @Test
    public void referralRecordAndRules() {
        DutyCenterActivity activity = open("u1");
        click(activity.findViewById(R.id.lin_duty_center_record));
        RecommendRecordActivity record = launch(RecommendRecordActivity.class, nextStarted(activity));
        // u1 has two referred friends, shown with a masked phone number, one activated and one
        // still waiting.
        waitFor(() -> "2".equals(text(record, R.id.friend_count)) && shows(record, "138****0002"));
        assertEquals("100", text(record, R.id.coin_count));
        assertTrue(shows(record, "激活成功") && shows(record, "等待激活"));
        click(activity.findViewById(R.id.rules));
        RecommendRuleActivity rules = launch(RecommendRuleActivity.class, nextStarted(activity));
        // The rules screen has loaded once its text starts with the first numbered rule.
        waitFor(() -> text(rules, R.id.tv).startsWith("1. 把你的邀请码"));
    }
}
