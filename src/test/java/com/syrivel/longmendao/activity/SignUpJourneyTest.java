/*
 * Drives one signed-out device through the real screens in order, passing each started intent into
 * the next launch so every step asserts which screen comes next, and reads the backend's store
 * alongside to check what each screen saved. It is a single test because the steps share state:
 * the password typed at registration and used at login, the account id, and the user record
 * fetched once after registration, which later asserts expect to show the backend's later writes.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.dialog.NewGifDialog;
import com.syrivel.longmendao.event.LogoutEvent;
import com.syrivel.longmendao.util.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A new user's way from the launcher: guide, main, entry, register, identity, babies, interests, the new-user coupons; log out; log in again by password and by code. */
@Config(qualifiers = "h800dp")
public class SignUpJourneyTest extends AppTestCase {

    private static final String PHONE = "13912345678";

    public static class Logouts {
        int count;

        @Subscribe
        public void on(LogoutEvent event) {
            count++;
        }
    }

    /**
     * Takes the intent from last started, fails unless it targets type, then launches type with
     * that same intent so its extras carry over.
     */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    @Test
    public void aNewUserSignsUpOnboardsAndLogsInAgain() throws Exception {
        GuideFullscreenActivity guide = launch(GuideFullscreenActivity.class);
        GuideFullscreenActivityTest.find(guide.findViewById(R.id.cycle_view), ViewPager.class).setCurrentItem(4);
        idle();
        GuideFullscreenActivityTest.clickText(guide.getWindow().getDecorView(), "立即体验");
        MainActivity start = next(guide, MainActivity.class);
        ((ViewGroup) start.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        // After picking the fourth tab of the bottom bar, tapping this entry while nobody is
        // signed in leads to RegisterOrSignUpActivity, as next asserts.
        click(start, R.id.lin_my_collection);
        RegisterOrSignUpActivity entry = next(start, RegisterOrSignUpActivity.class);
        type(entry, R.id.edt_phone, PHONE);
        RegisterActivity register = open(entry, R.id.btn_sign_up, RegisterActivity.class);
        type(register, R.id.edt_register_code, sentCode(register, PHONE));
        assertEquals("60秒后重新获取", ((TextView) register.findViewById(R.id.tv_send_code)).getText().toString());
        type(register, R.id.edt_register_password, "abc123");
        // The value typed in the field with id edt_register_nick is what the backend stores as the
        // user's referral_code, asserted below.
        type(register, R.id.edt_register_nick, "REF01");
        click(register, R.id.btn_register);
        ChooseIdentityActivity identity = next(register, ChooseIdentityActivity.class);
        // Registering finishes both the register screen and the entry screen that opened it, so
        // neither is left to return to.
        assertTrue(register.isFinishing());
        assertTrue(entry.isFinishing());
        JsonObject user = backend.store.find("users", "phone", PHONE);
        assertEquals("REF01", user.get("referral_code").getAsString());

        click(identity, R.id.lin_father);
        click(identity, R.id.btn_next);
        CompleteDataActivity data = next(identity, CompleteDataActivity.class);
        assertEquals("dad", user.get("gender").getAsString());

        click(data, R.id.lin_girl);
        assertEquals("2000年7月16日", wheel(data, R.id.year) + wheel(data, R.id.month) + wheel(data, R.id.day));
        // Two adds give two rows; deleting the row at index 1 leaves one, and the boy with year
        // 2001 set on the form afterwards becomes the second baby saved on next.
        click(data, R.id.tv_add_baby);
        click(data, R.id.tv_add_baby);
        RecyclerView babies = data.findViewById(R.id.recyclerview_baby);
        // Runs main-looper tasks due within the next 50 ms, so work the adds posted with a short
        // delay has run before child 1 is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        babies.getChildAt(1).findViewById(R.id.iv_baby_del).performClick();
        idle();
        assertEquals(1, babies.getAdapter().getItemCount());
        click(data, R.id.lin_boy);
        // Dragging the year wheel by -60 moves it one entry, from 2000 to 2001.
        drag(data.findViewById(R.id.year), -60);
        assertEquals("2001年7月16日", wheel(data, R.id.year) + wheel(data, R.id.month) + wheel(data, R.id.day));
        click(data, R.id.btn_next);
        ChooseInterestingTypeActivity interests = next(data, ChooseInterestingTypeActivity.class);
        assertEquals("[{\"baby_id\":\"b1002\",\"nickname\":\"宝贝1\",\"gender\":\"girl\",\"birthday\":\"2000-07-16\"},"
                + "{\"baby_id\":\"b1003\",\"nickname\":\"宝贝2\",\"gender\":\"boy\",\"birthday\":\"2001-07-16\"}]",
                user.get("babies").toString());

        RecyclerView list = interests.findViewById(R.id.recyclerview_interesting);
        waitFor(() -> list.getChildCount() == 5);
        list.getChildAt(0).findViewById(R.id.lin_type).performClick();
        list.getChildAt(1).findViewById(R.id.lin_type).performClick();
        click(interests, R.id.btn_finish);
        // With two picks the finish is refused by toast; the third pick lets it through, and rows
        // 0 to 2 are saved as ids i1 to i3.
        assertEquals("请至少选择三项", lastToast());
        list.getChildAt(2).findViewById(R.id.lin_type).performClick();
        click(interests, R.id.btn_finish);
        next(interests, MainActivity.class);
        assertEquals("[\"i1\",\"i2\",\"i3\"]", user.get("interest_ids").toString());
        // The new-user gift dialog appears on the main screen after onboarding and is tapped away
        // before the coupon checks.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewGifDialog);
        Dialog gift = ShadowDialog.getLatestDialog();
        gift.findViewById(R.id.tv_i_know).performClick();
        String accountId = user.get("account_id").getAsString();
        // both claims' answers have reached the app (each logs once), so none lands after the logout
        waitFor(() -> SpUtils.getBoolean(context(), "isTookCoupon", false)
                && backend.store.linked("user_coupons", "account_id", accountId, "coupon_id", "cp1")
                && backend.store.linked("user_coupons", "account_id", accountId, "coupon_id", "cp2")
                && ShadowLog.getLogsForTag("MainPresenter").size() == 2);

        Logouts logouts = new Logouts();
        EventBus.getDefault().register(logouts);
        // The old token is kept so the server can be asked after the logout whether it still
        // accepts it; the 401 below shows it no longer does.
        String token = SpUtils.getString(context(), "token");
        MySettingActivity settings = launch(MySettingActivity.class);
        click(settings, R.id.tv_logout);
        next(settings, RegisterOrSignUpActivity.class);
        // One logout posts exactly one LogoutEvent and clears the stored token and the coupon
        // flag.
        assertEquals(1, logouts.count);
        assertEquals("", SpUtils.getString(context(), "token"));
        assertEquals(false, SpUtils.getBoolean(context(), "isTookCoupon", false));
        assertEquals(401, new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "account/info/")
                .header("Authorization", "Bearer " + token).build()).execute().code());
        // The default EventBus outlives this test, so the counter is taken off it here.
        EventBus.getDefault().unregister(logouts);

        LoginActivity login = launch(LoginActivity.class, new Intent(context(), LoginActivity.class)
                .putExtra("zone", "86").putExtra("phone", PHONE));
        type(login, R.id.edt_login_password, "abc123");
        click(login, R.id.btn_login);
        waitFor(() -> accountId.equals(SpUtils.getString(context(), "account_id")));
        // the coupons are taken: the next start shows no popup (its coupon request goes out before the feed's)
        Dialog before = ShadowDialog.getLatestDialog();
        MainActivity again = launch(MainActivity.class);
        waitFor(() -> shows(again, "今天的共读时光"));
        assertSame(before, ShadowDialog.getLatestDialog());

        // Dropping the token makes the code login start signed out, so the 200 below proves it
        // stored a fresh, accepted token.
        SpUtils.remove(context(), "token");
        LoginByCodeActivity byCode = launch(LoginByCodeActivity.class, new Intent(context(), LoginByCodeActivity.class)
                .putExtra("zone", "86").putExtra("phone", PHONE));
        type(byCode, R.id.edt_login_by_code, sentCode(byCode, PHONE));
        click(byCode, R.id.btn_login);
        waitFor(byCode::isFinishing);
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "account/info/")
                .header("Authorization", "Bearer " + SpUtils.getString(context(), "token")).build()).execute().code());
    }
}
