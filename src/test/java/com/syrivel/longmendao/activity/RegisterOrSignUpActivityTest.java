/*
 * From the settings screen, the personal information row starts RegisterOrSignUpActivity. That
 * screen rejects a ten-digit phone with a toast. For an eleven-digit phone, its login and sign-up
 * buttons each start a screen carrying zone 86 and the phone.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;

public class RegisterOrSignUpActivityTest extends AppTestCase {

    @Test
    public void leadsToLogInOrSignUpWithTheZoneAndPhone() {
        MySettingActivity settings = launch(MySettingActivity.class);
        click(settings, R.id.lin_setting_personal_information);
        Intent intent = nextStarted(settings);
        assertEquals(RegisterOrSignUpActivity.class.getName(), intent.getComponent().getClassName());
        RegisterOrSignUpActivity activity = launch(RegisterOrSignUpActivity.class, intent);
        type(activity, R.id.edt_phone, "1380000000");
        click(activity, R.id.btn_login);
        assertEquals("请输入正确的手机号码~", lastToast());
        type(activity, R.id.edt_phone, "13800000001");
        click(activity, R.id.btn_login);
        click(activity, R.id.btn_sign_up);
        // Login was clicked before sign-up, yet RegisterActivity is expected first, so nextStarted
        // hands back the started intents newest first.
        for (Class<?> next : new Class<?>[]{RegisterActivity.class, LoginActivity.class}) {
            intent = nextStarted(activity);
            assertEquals(next.getName(), intent.getComponent().getClassName());
            assertEquals("86", intent.getStringExtra("zone"));
            assertEquals("13800000001", intent.getStringExtra("phone"));
        }
    }
}
