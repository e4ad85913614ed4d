/*
 * Tests the SMS-code login screen: a wrong code is refused, and the register link carries zone and
 * phone forward. It also drives the country picker, which is started for a result. The picker's
 * result is then handed back by hand so that the label's update can be checked.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.util.SpUtils;
import com.sahooz.library.PickActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class LoginByCodeActivityTest extends AppTestCase {

    @Test
    public void aWrongCodeIsRefusedAndRegisterIsReachable() {
        LoginByCodeActivity activity = launch(LoginByCodeActivity.class, new Intent(context(), LoginByCodeActivity.class)
                .putExtra("zone", "86").putExtra("phone", "13800000001"));
        // sentCode gives the code sent for this phone. The typed code is made sure to differ:
        // 000001 if the real code is 000000, otherwise 000000.
        String code = sentCode(activity, "13800000001");
        type(activity, R.id.edt_login_by_code, code.equals("000000") ? "000001" : "000000");
        click(activity, R.id.btn_login);
        waitFor(() -> "验证码错误或已失效".equals(lastToast()));
        // A refused code leaves the saved token empty.
        assertEquals("", SpUtils.getString(context(), "token"));

        click(activity, R.id.tv_register);
        Intent intent = nextStarted(activity);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("86", intent.getStringExtra("zone"));
        assertEquals("13800000001", intent.getStringExtra("phone"));
    }

    @Test
    public void theCountryLabelOpensThePickerAndShowsTheCodeChosen() {
        LoginByCodeActivity activity = launch(LoginByCodeActivity.class, new Intent(context(), LoginByCodeActivity.class)
                .putExtra("zone", "86").putExtra("phone", "13800000001"));
        assertEquals("+86", text(activity, R.id.tv_register_country_code));
        click(activity, R.id.tv_register_country_code);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is started for a result with request code 111.
        assertEquals(111, asked.requestCode);
        PickActivity pick = launch(PickActivity.class, asked.intent);
        ((ListView) ((ViewGroup) pick.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 1, 1);
        // The picker's result code and intent are passed back to the login screen by hand, which
        // updates the label.
        shadowOf(activity).receiveResult(asked.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("+852", text(activity, R.id.tv_register_country_code));
    }
}
