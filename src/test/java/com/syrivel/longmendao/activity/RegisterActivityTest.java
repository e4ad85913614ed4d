/*
 * Opens registration for zone 86 and phone 13800000001, a number the stub store already holds.
 * Registering with that number is refused and the user count stays at 3. The agreement link opens
 * WebViewActivity with its title shown and the terms page loaded.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;

public class RegisterActivityTest extends AppTestCase {

    private RegisterActivity register() {
        return launch(RegisterActivity.class, new Intent(context(), RegisterActivity.class)
                .putExtra("zone", "86").putExtra("phone", "13800000001"));
    }

    @Test
    public void anExistingPhoneIsRefused() {
        RegisterActivity activity = register();
        type(activity, R.id.edt_register_code, sentCode(activity, "13800000001"));
        type(activity, R.id.edt_register_password, "abc123");
        click(activity, R.id.btn_register);
        waitFor(() -> "该手机号已注册".equals(lastToast()));
        // Three users are still in the store, so the refused attempt added no account.
        assertEquals(3, backend.store.list("users").size());
    }

    @Test
    public void theAgreementOpensInTheWebView() {
        RegisterActivity activity = register();
        click(activity, R.id.tv_agreement);
        WebViewActivity web = launch(WebViewActivity.class, nextStarted(activity));
        assertTrue(shows(web, "用户协议"));
        assertEquals("http://app-host.example/static/terms-of-use.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
