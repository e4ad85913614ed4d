/*
 * From the login screen opened for phone 13800000001, the forgot-password link starts the reset
 * screen. The test enters the phone, the code from sentCode and a new password, then waits for the
 * reset to finish with a toast. Finally it logs in with the new password on the same login screen.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;

public class RetrievePasswordActivityTest extends AppTestCase {

    @Test
    public void resetsThePasswordBySmsCodeAndTheNewOneLogsIn() {
        LoginActivity login = launch(LoginActivity.class, new Intent(context(), LoginActivity.class)
                .putExtra("zone", "86").putExtra("phone", "13800000001"));
        click(login, R.id.tv_forget_password);
        RetrievePasswordActivity activity = launch(RetrievePasswordActivity.class, nextStarted(login));
        type(activity, R.id.edt_retrievePassword_phone, "13800000001");
        type(activity, R.id.edt_retrievePassword_code, sentCode(activity, "13800000001"));
        type(activity, R.id.edt_new_password, "newpass1");
        click(activity, R.id.btn_register);
        waitFor(activity::isFinishing);
        assertEquals("密码重置成功", lastToast());

        type(login, R.id.edt_login_password, "newpass1");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
    }
}
