/*
 * Tests logging in by password and the WeChat buttons of three entry screens. The phone number and
 * zone arrive as intent extras, and only the password is typed. A successful login is checked in
 * the saved preferences, in the entry screen closing and in the My tab that is already open.
 * Refused logins must leave the saved token empty.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.util.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class LoginActivityTest extends AppTestCase {

    /**
     * The phone comes in through the intent, as it does from the entry flow, so only the password
     * field is filled before the login is pressed.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity activity = launch(LoginActivity.class, new Intent(context(), LoginActivity.class)
                .putExtra("zone", "86").putExtra("phone", phone));
        type(activity, R.id.edt_login_password, password);
        click(activity, R.id.btn_login);
        return activity;
    }

    @Test
    public void logsInByPasswordAndTheMyTabShowsTheUser() {
        // The main screen is opened on its My tab before logging in, so that it can be seen to
        // show the nickname afterwards.
        MainActivity main = myTab();
        // The entry screen is opened as well, because a successful login must also finish it.
        RegisterOrSignUpActivity entry = launch(RegisterOrSignUpActivity.class);
        LoginActivity activity = login("13800000001", "123456");
        waitFor(activity::isFinishing);
        assertEquals("u1", SpUtils.getString(context(), "account_id"));
        assertEquals("小书虫妈妈", SpUtils.getString(context(), "nickname"));
        assertEquals("mom", SpUtils.getString(context(), "gender"));
        assertEquals(true, entry.isFinishing());
        waitFor(() -> shows(main, "小书虫妈妈"));
    }

    @Test
    public void aWrongPasswordOrPhoneIsRefused() {
        login("13800000001", "654321");
        waitFor(() -> "密码错误".equals(lastToast()));
        login("13911112222", "123456");
        waitFor(() -> "该手机号未注册".equals(lastToast()));
        // After both refusals the saved token is still the empty string.
        assertEquals("", SpUtils.getString(context(), "token"));
    }

    @Test
    public void weChatLogInTellsThatWeChatIsMissing() {
        for (Class<? extends Activity> type : Arrays.asList(LoginActivity.class, LoginByCodeActivity.class, RegisterActivity.class)) {
            // Toasts are cleared for each screen, so lastToast can only come from that screen's
            // tap.
            ShadowToast.reset();
            click(launch(type, new Intent(context(), type).putExtra("zone", "86").putExtra("phone", "13800000001")),
                    R.id.iv_wechat_login);
            assertEquals("您还未安装微信客户端", lastToast());
        }
    }
}
