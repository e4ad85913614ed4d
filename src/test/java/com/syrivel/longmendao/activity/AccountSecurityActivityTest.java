/*
 * Tests for the account security hub, opened through the My tab and the settings, and for the
 * screens its rows lead to, all against the stub backend. The password test checks the order of
 * the validation messages, that a rejected change keeps the stored password, and that only the new
 * password logs in. The phone test goes through the country picker and the SMS code, then logs in
 * with the new number. The last two tests cover the WeChat unbind screen and the certification
 * form's checks and saved record.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.sahooz.library.PickActivity;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import stub.backend.Store;

/** The account security hub from the settings and the screens its rows open (each test starts from its row). */
public class AccountSecurityActivityTest extends AppTestCase {

    /** Signed in as u1: the My tab, the settings, then the hub. */
    private AccountSecurityActivity hub() {
        // The hub is reached the way a user reaches it, through the settings row, so every test
        // starts from there.
        signIn("u1");
        MySettingActivity settings = launch(MySettingActivity.class, fromMyTab(R.id.rtl_my_setting));
        return open(settings, R.id.lin_setting_account_security, AccountSecurityActivity.class);
    }


    private LoginActivity logIn(String zone, String phone, String password) {
        // The zone and phone come in as extras, so the helper only types the password before
        // pressing login.
        LoginActivity login = launch(LoginActivity.class, new Intent(context(), LoginActivity.class)
                .putExtra("zone", zone).putExtra("phone", phone));
        type(login, R.id.edt_login_password, password);
        click(login, R.id.btn_login);
        return login;
    }

    /**
     * This fills the old, new and confirm fields in that order and then presses confirm, so each
     * call checks the form as a whole.
     */
    private void change(ModifyPasswordActivity screen, String old, String now, String confirm) {
        type(screen, R.id.edt_old_psd, old);
        type(screen, R.id.edt_new_psd, now);
        type(screen, R.id.edt_confirm_psd, confirm);
        click(screen, R.id.btn_confirm);
    }

    @Test
    public void thePasswordIsCheckedChangedAndTheNewOneLogsIn() {
        ModifyPasswordActivity screen = open(hub(), R.id.lin_modify_password, ModifyPasswordActivity.class);
        // The checks run in this order: a missing password, a mismatch between the two new
        // passwords, then a blank old password. None of these needs the server. A wrong old
        // password and a too-short new one come back from the backend, so those toasts are
        // awaited.
        change(screen, "", "", "");
        assertEquals("请输入密码", lastToast());
        change(screen, "", "abc123", "abc124");
        assertEquals("两次密码输入不一致", lastToast());
        change(screen, " ", "abc123", "abc123");
        assertEquals("请输入旧密码", lastToast());
        change(screen, "654321", "abc123", "abc123");
        waitFor(() -> "原密码错误".equals(lastToast()));
        change(screen, "123456", "abc", "abc");
        waitFor(() -> "密码不少于6位".equals(lastToast()));
        // None of the rejected attempts may have changed the stored password.
        assertEquals("123456", backend.store.user("u1").get("password").getAsString());
        change(screen, "123456", "abc123", "abc123");
        waitFor(screen::isFinishing);
        assertEquals("修改成功~", lastToast());

        logIn("86", "13800000001", "123456");
        waitFor(() -> "密码错误".equals(lastToast()));
        // The method reference binds to the one `LoginActivity` that `logIn` returns, so `waitFor`
        // polls that screen until it finishes.
        waitFor(logIn("86", "13800000001", "abc123")::isFinishing);

        ModifyPasswordActivity again = launch(ModifyPasswordActivity.class);
        click(again, R.id.tv_forget_password);
        assertEquals(RetrievePasswordActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void thePhoneIsChangedByTheCodeSentToTheNewNumberWhichThenLogsIn() {
        BindMobilePhoneActivity bound = open(hub(), R.id.lin_bind_phone, BindMobilePhoneActivity.class);
        // The masked number keeps the first three and the last four digits of 13800000001.
        assertEquals("138****0001", text(bound, R.id.tv_bind_mobile_phone));
        UpdateMobilePhoneActivity update = open(bound, R.id.tv_bind_update_phone_num, UpdateMobilePhoneActivity.class);
        // Opening the update screen finishes the bind screen, so going back does not return to it.
        assertTrue(bound.isFinishing());
        assertEquals("13800000001", text(update, R.id.tv_phone));
        type(update, R.id.edt_register_phone, "1390000");
        // "1390000" is too short. The toast appears and no verify screen opens.
        click(update, R.id.tv_next);
        assertEquals("请输入正确的手机号码~", lastToast());

        click(update, R.id.tv_register_country);
        // The picker is started for a result. The test builds the `PickActivity` itself, taps a
        // row, and hands its result back to the update screen by hand.
        ShadowActivity.IntentForResult asked = shadowOf(update).getNextStartedActivityForResult();
        PickActivity pick = Robolectric.buildActivity(PickActivity.class, asked.intent).setup().get();
        ((ListView) ((ViewGroup) pick.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 1, 1);
        shadowOf(update).receiveResult(asked.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("中国香港 +852", text(update, R.id.tv_register_country) + " " + text(update, R.id.tv_register_country_code));
        type(update, R.id.edt_register_phone, "13900000009");
        VerifyMobilePhoneActivity verify = open(update, R.id.tv_next, VerifyMobilePhoneActivity.class);
        assertEquals("+852 13900000009", text(verify, R.id.tv_phone));
        click(verify, R.id.btn_confirm);
        // Pressing confirm before any code has been sent is refused without asking the server.
        assertEquals("请先获取验证码", lastToast());

        click(verify, R.id.tv_send_code);
        waitFor(() -> "验证码已发送，请查收".equals(lastToast()));
        // The stub keys its sent codes by zone and number, without a plus sign.
        String code = backend.store.smsCodes.get("852 13900000009");
        // Whatever code was sent, this types one that surely differs from it, so the wrong-code
        // answer can be checked.
        type(verify, R.id.edt_code, code.equals("000000") ? "111111" : "000000");
        click(verify, R.id.btn_confirm);
        waitFor(() -> "验证码错误或已失效".equals(lastToast()));
        type(verify, R.id.edt_code, code);
        click(verify, R.id.btn_confirm);
        waitFor(verify::isFinishing);
        assertEquals("修改成功~", lastToast());
        JsonObject u1 = backend.store.user("u1");
        assertEquals("852 13900000009", Store.str(u1, "zone") + " " + Store.str(u1, "phone"));
        // Besides the backend record, the new number is also saved in the local preferences.
        assertEquals("13900000009", SpUtils.getString(context(), "phone"));

        logIn("86", "13800000001", "123456");
        // After the change, the old number is no longer registered.
        waitFor(() -> "该手机号未注册".equals(lastToast()));
        waitFor(logIn("852", "13900000009", "123456")::isFinishing);
        assertEquals("u1", SpUtils.getString(context(), "account_id"));
    }

    @Test
    public void unbindingWeChatAndTheCertificationFormsDoWhatTheirCodeDoes() {
        AccountSecurityActivity hub = hub();
        UnbindWechatActivity unbind = open(hub, R.id.lin_unbind_wechat, UnbindWechatActivity.class);
        assertEquals("解绑微信", text(unbind, R.id.title));
        // Pressing unbind does not finish the screen.
        click(unbind, R.id.tv_unbind_wechat_btn);
        assertFalse(unbind.isFinishing());

        CertificationActivity certification = open(hub, R.id.lin_certification, CertificationActivity.class);
        assertTrue(shows(certification, "个人认证") && shows(certification, "机构认证"));
        // Each row holds the five field values and the expected toast. Each row fixes one more
        // field, so the checks run in order: name, ID number, phone, code, and bank card last. The
        // first two rows' ID numbers differ only in their last digit.
        String[][] forms = {
                {"", "", "", "", "", "姓名不能为空"},
                {"张三", "110101199003077572", "", "", "", "身份证号码不正确"},
                {"张三", "110101199003077571", "", "1380000", "", "手机号码不正确"},
                {"张三", "110101199003077571", "", "13800000001", "", "验证码不能为空"},
                {"张三", "110101199003077571", "6222020000000000001", "13800000001", "123456", "银行卡号不正确"}};
        // The order of the field ids matches the first five columns of each row.
        int[] fields = {R.id.edt_name, R.id.edt_id_num, R.id.edt_bank_id_num, R.id.edt_phone, R.id.edt_code};
        for (String[] form : forms) {
            for (int i = 0; i < fields.length; i++) {
                type(certification, fields[i], form[i]);
            }
            click(certification, R.id.btn_submit);
            assertEquals(form[5], lastToast());
        }
        ViewPager pages = certification.findViewById(R.id.viewPage_certificatin);
        // On the pager's second page, pressing next hides step one and shows step two.
        pages.setCurrentItem(1);
        idle();
        click(certification, R.id.btn_cer_next);
        assertEquals(View.GONE, certification.findViewById(R.id.lin_cer_step1).getVisibility());
        assertTrue(certification.findViewById(R.id.lin_cer_step2).isShown());
    }

    @Test
    public void aValidPersonalCertificationFormIsSentAndRecorded() {
        CertificationActivity certification = open(hub(), R.id.lin_certification, CertificationActivity.class);
        // This bank card number differs in its last digit from the one rejected in the previous
        // test.
        String[] form = {"张三", "110101199003077571", "6222020000000000000", "13800000001", "135790"};
        int[] fields = {R.id.edt_name, R.id.edt_id_num, R.id.edt_bank_id_num, R.id.edt_phone, R.id.edt_code};
        for (int i = 0; i < fields.length; i++) {
            type(certification, fields[i], form[i]);
        }
        JsonObject u1 = backend.store.user("u1");
        // The flag is checked before submitting, so the later true value comes from this submit.
        assertFalse(Store.flag(u1, "is_verified"));
        click(certification, R.id.btn_submit);
        waitFor(() -> "实名验证成功~".equals(lastToast()));
        assertTrue(Store.flag(u1, "is_verified"));
        assertEquals("张三 110101199003077571 6222020000000000000",
                Store.str(u1, "real_name") + " " + Store.str(u1, "id_card") + " " + Store.str(u1, "bank_card"));
    }
}
