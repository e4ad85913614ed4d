/*
 * Tests for the settings screen, both signed in and signed out. Signed in, the tests check the
 * cache size and its clearing, the version, the network switch, and which screen each of six rows
 * starts. Signed out, every row but about-us leads to the sign-in screen, and the logout button
 * reads as login.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.util.SpUtils;

import org.junit.Test;

import java.io.File;
import java.io.RandomAccessFile;

public class MySettingActivityTest extends AppTestCase {

    /**
     * The six setting rows, in the same order as the screens array of the first test.
     */
    private static final int[] ROWS = {R.id.lin_setting_personal_information, R.id.lin_setting_account_security,
            R.id.lin_setting_address, R.id.lin_setting_prefer_setting, R.id.lin_setting_feedback, R.id.lin_setting_about_us};


    @Test
    public void theSwitchTheImageCacheAndEachRowsScreen() throws Exception {
        signIn("u1");
        // Fills the image cache directory with one 2048-byte file, so the size reads 2048 / 1024 =
        // "2.00kb".
        File cache = new File(context().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        try (RandomAccessFile image = new RandomAccessFile(new File(cache, "img.0"), "rw")) {
            image.setLength(2048);
        }
        Intent started = fromMyTab(R.id.rtl_my_setting);
        MySettingActivity settings = launch(MySettingActivity.class, started);
        assertEquals("2.00kb", text(settings, R.id.tv_cache));
        assertEquals("1.0", text(settings, R.id.tv_version));
        click(settings, R.id.switch_btn);
        // The switch stores 0 under "2g3g4g". The default of 1 passed here means a result of 0 can
        // only come from a written value.
        assertEquals(0, SpUtils.getInt(context(), "2g3g4g", 1));
        click(settings, R.id.lin_setting_clear_cache);
        // After clearing, the size reads "0kb", without the decimals used for a non-empty cache.
        assertEquals("0kb", text(settings, R.id.tv_cache));
        assertEquals("缓存已清除", lastToast());

        Class<?>[] screens = {PersonalInfomationActivity.class, AccountSecurityActivity.class, MyAddressActivity.class,
                ChooseInterestingTypeActivity.class, FeedbackActivity.class, AboutUsActivity.class};
        // Keeps the last started intent, the about-us one, so it can be launched after the loop.
        Intent next = null;
        for (int i = 0; i < ROWS.length; i++) {
            click(settings, ROWS[i]);
            next = nextStarted(settings);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only the fourth row, the preference row, marks its intent with isFromSetting.
            assertEquals(i == 3, next.getBooleanExtra("isFromSetting", false));
        }
        // the last row's screen: about us, with the app's version
        assertEquals("版本号 1.0", text(launch(AboutUsActivity.class, next), R.id.tv_version));
    }

    @Test
    public void loggedOutTheRowsGoToLogInButAboutUsOpens() {
        MySettingActivity settings = launch(MySettingActivity.class);
        assertEquals("登录", text(settings, R.id.tv_logout));
        for (int row : ROWS) {
            click(settings, row);
            String next = nextStarted(settings).getComponent().getClassName();
            assertEquals((row == R.id.lin_setting_about_us ? AboutUsActivity.class : RegisterOrSignUpActivity.class).getName(), next);
        }
        click(settings, R.id.tv_logout);
        assertEquals(RegisterOrSignUpActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        // Tapping "登录" opens sign-in and finishes the settings screen.
        assertTrue(settings.isFinishing());
    }
}
