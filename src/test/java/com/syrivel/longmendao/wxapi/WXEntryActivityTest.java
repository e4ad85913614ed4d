/*
 * Plays WeChat's side of the login by launching WXEntryActivity and handing it a SendAuth.Resp
 * directly, then follows what the app does with the answer. An unbound identity leads through
 * phone binding into a new signed-in account, a bound one signs its account in without starting
 * another screen, and a cancel shows a toast and signs nobody in.
 */
package com.syrivel.longmendao.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stub.backend.Store.obj;

import android.content.Intent;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.MainActivity;
import com.syrivel.longmendao.activity.UpdateMobilePhoneActivity;
import com.syrivel.longmendao.activity.VerifyMobilePhoneActivity;
import com.syrivel.longmendao.util.SpUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

public class WXEntryActivityTest extends AppTestCase {

    /** WeChat's part: it starts the callback screen and answers the authorisation with the code. */
    private WXEntryActivity answer(int errCode, String code) {
        WXEntryActivity entry = launch(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        entry.onResp(resp);
        return entry;
    }

    @Test
    public void anUnboundWeChatIdentityBindsAPhoneAndIsSignedIn() {
        // The backend treats this auth code as the WeChat uid: it comes back as the openId extra
        // and as the binding's uid.
        WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_OK, "wx-open-9");
        Intent intent = nextStarted(entry);
        assertEquals(UpdateMobilePhoneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("wx-open-9", intent.getStringExtra("openId"));
        assertTrue(entry.isFinishing());
        // Nobody is signed in until a phone is bound.
        assertEquals("", SpUtils.getString(context(), "token"));

        UpdateMobilePhoneActivity update = launch(UpdateMobilePhoneActivity.class, intent);
        assertEquals("绑定手机号", text(update, R.id.tv_title));
        assertFalse(update.findViewById(R.id.tv_phone).isShown());
        type(update, R.id.edt_register_phone, "13900000009");
        VerifyMobilePhoneActivity verify = open(update, R.id.tv_next, VerifyMobilePhoneActivity.class);
        type(verify, R.id.edt_code, sentCode(verify, "13900000009"));
        click(verify, R.id.btn_confirm);
        waitFor(verify::isFinishing);
        assertEquals("绑定成功", lastToast());
        // Finds the account created for the bound number.
        String account = backend.store.where("users", u -> "13900000009".equals(u.get("phone").getAsString()))
                .get(0).getAsJsonObject().get("account_id").getAsString();
        assertEquals(obj("social_platform", "weixin", "app_id", "YOUR_WECHAT_APP_ID", "uid", "wx-open-9", "account_id", account),
                backend.store.list("social_bindings").get(0));
        MainActivity main = myTab();
        // The new account's name is 用户 plus the phone's last four digits: 13900000009 gives
        // 用户0009.
        waitFor(() -> shows(main, "用户0009"));
    }

    @Test
    public void aBoundWeChatIdentitySignsItsAccountIn() {
        // Binds wx-open-1 to u1 before WeChat answers, so the same code signs u1 in.
        backend.store.list("social_bindings").add(obj("social_platform", "weixin", "app_id", "YOUR_WECHAT_APP_ID",
                "uid", "wx-open-1", "account_id", "u1"));
        // Main is opened first, so its my tab has to refresh after the sign-in to show u1's name.
        MainActivity main = myTab();
        WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_OK, "wx-open-1");
        waitFor(entry::isFinishing);
        assertEquals("登录成功", lastToast());
        assertEquals("u1", SpUtils.getString(context(), "account_id"));
        // A bound identity finishes the callback screen without starting any other.
        assertNull(shadowOf(entry).getNextStartedActivity());
        waitFor(() -> shows(main, "小书虫妈妈"));
    }

    @Test
    public void aCancelledWeChatLogInSignsNobodyIn() {
        // A cancel carries no code.
        WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("微信登录已取消", lastToast());
        assertTrue(entry.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertEquals("", SpUtils.getString(context(), "token"));
    }
}
