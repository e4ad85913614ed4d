package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.util.SpUtils;

import org.junit.Test;

public class LoginByCodeActivityTest extends AppTestCase {

    @Test
    public void aWrongCodeIsRefusedAndRegisterIsReachable() {
        LoginByCodeActivity activity = launch(LoginByCodeActivity.class, new Intent(context(), LoginByCodeActivity.class)
                .putExtra("zone", "86").putExtra("phone", "13800000001"));
        String code = sentCode(activity, "13800000001");
        type(activity, R.id.edt_login_by_code, code.equals("000000") ? "000001" : "000000");
        click(activity, R.id.btn_login);
        waitFor(() -> "验证码错误或已失效".equals(lastToast()));
        assertEquals("", SpUtils.getString(context(), "token"));

        click(activity, R.id.tv_register);
        Intent intent = nextStarted(activity);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("86", intent.getStringExtra("zone"));
        assertEquals("13800000001", intent.getStringExtra("phone"));
    }
}
