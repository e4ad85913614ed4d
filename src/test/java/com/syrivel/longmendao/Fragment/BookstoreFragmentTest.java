/*
 * Tests the shop page's JavaScript bridge on the main screen. openShop launches MainActivity on
 * its shop tab, takes the web view inside X5WebView and reports the first page start. lmd then
 * calls a no-argument bridge method by reflection, the way page script would. The tests check that
 * app_login gives the token and uuid only to an https page on the shop's host, and that the two
 * order calls open ConfirmOrderActivity in cart mode or buy-now mode.
 */
package com.syrivel.longmendao.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.ConfirmOrderActivity;
import com.syrivel.longmendao.activity.MainActivity;
import com.syrivel.longmendao.activity.RegisterOrSignUpActivity;
import com.syrivel.longmendao.myview.X5WebView;
import com.syrivel.longmendao.util.SpUtils;

import org.json.JSONObject;
import org.junit.Test;

import java.lang.reflect.Method;

/** The shop page's part is played by calling the `lmd` bridge as the page's script would. */
public class BookstoreFragmentTest extends AppTestCase {

    /**
     * Set by openShop, so each test must open the shop before calling lmd.
     */
    private MainActivity main;
    private WebView web;

    /**
     * Looks the bridge up under the name "lmd" and invokes the named public no-argument method;
     * setAccessible lets the call through even if the bridge class itself is not public.
     */
    private Object lmd(String method) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("lmd");
        Method m = bridge.getClass().getMethod(method);
        m.setAccessible(true);
        return m.invoke(bridge);
    }

    private void openShop() {
        main = launch(MainActivity.class, new Intent(context(), MainActivity.class).putExtra("flag", "shop"));
        // X5WebView's view is cast to a platform WebView so Robolectric's shadow can read its
        // loads and its bridge.
        web = (WebView) ((X5WebView) main.findViewById(R.id.x5webview)).getView();
        assertEquals("https://shop.example/mall/", shadowOf(web).getLastLoadedUrl());
        pageStarts(shadowOf(web).getLastLoadedUrl());
    }

    /** The view starts showing the page it loads (what a WebView tells its client). */
    private void pageStarts(String url) {
        // The shadow records loads without calling the client, so the test reports each page start
        // itself; idle then runs whatever that queued on the main looper.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        idle();
    }

    @Test
    public void appLoginAnswersTheTokenOnlyOnTheShopsHost() throws Exception {
        openShop();
        // While signed out, the bridge answers null and sends the user to the sign-in screen
        // instead.
        assertNull(lmd("app_login"));
        assertEquals(RegisterOrSignUpActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Signing in after the page has opened is enough, so the token is read when app_login is
        // called.
        signIn("u1");
        JSONObject answer = new JSONObject((String) lmd("app_login"));
        assertEquals(SpUtils.getString(context(), "token"), answer.getString("token"));
        // The uuid must be non-empty and equal to the value the app has stored under "uuid".
        assertFalse(answer.getString("uuid").isEmpty());
        assertEquals(SpUtils.getString(context(), "uuid"), answer.getString("uuid"));

        // A link to another host opens in the view; a page there gets no token.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://other.example/page");
        idle();
        // The shadow records the load, but the page counts as shown only once its start is
        // reported.
        pageStarts(shadowOf(web).getLastLoadedUrl());
        assertEquals("http://other.example/page", shadowOf(web).getLastLoadedUrl());
        assertNull(lmd("app_login"));
        // Nor does a page of the shop's host sent over plain http.
        pageStarts("http://shop.example/mall/");
        assertNull(lmd("app_login"));
        // Refusing the token on the other pages must not open the sign-in screen; the earlier
        // start was already taken by nextStarted.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void createOrderAndBuyProductOpenTheOrderConfirmation() throws Exception {
        // Signed in before the shop opens, unlike the first test.
        signIn("u1");
        openShop();
        lmd("app_createOrder");
        Intent cart = nextStarted(main);
        assertEquals(ConfirmOrderActivity.class.getName(), cart.getComponent().getClassName());
        // The default passed in is the opposite of the expected value, so a missing extra fails
        // the check; createOrder is the cart path.
        assertFalse(cart.getBooleanExtra("isBuyAtOnce", true));
        lmd("app_buyProduct");
        Intent buyNow = nextStarted(main);
        assertEquals(ConfirmOrderActivity.class.getName(), buyNow.getComponent().getClassName());
        // buyProduct is the buy-now path, so the flag is true here.
        assertTrue(buyNow.getBooleanExtra("isBuyAtOnce", false));
    }
}
