/*
 * Pins how RetrofitClient builds requests: the header map reads the stored token each time it is
 * built and keeps one Device-UUID across calls, while an already built APIService keeps sending
 * its old token until AppConstants.needUpdateApi makes getApi rebuild it, after which the flag is
 * cleared.
 */
package com.syrivel.longmendao.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.base.MyApplication;
import com.syrivel.longmendao.constant.AppConstants;
import com.syrivel.longmendao.util.SpUtils;

import org.junit.Test;

import java.util.Map;

public class RetrofitClientTest extends AppTestCase {

    @Test
    public void headersCarryTheStoredTokenAndOneDeviceId() {
        SpUtils.putString(MyApplication.getContext(), "token", "abc");
        Map<String, String> first = RetrofitClient.getInstance().getHeaderMap();
        assertEquals("Bearer abc", first.get("Authorization"));
        assertFalse(first.get("Device-UUID").isEmpty());
        assertEquals(first.get("Device-UUID"), RetrofitClient.getInstance().getHeaderMap().get("Device-UUID"));
    }

    @Test
    public void aNewTokenIsSentOnlyOnceTheApiIsRebuilt() {
        signIn("u1");
        APIService api = RetrofitClient.getInstance().getApi();
        assertEquals("u1", api.getAccountInfo().blockingFirst().getAccount_id());

        SpUtils.putString(MyApplication.getContext(), "token", backend.store.signIn("u2"));
        // u2's token is stored, but the cached service still answers as u1.
        assertEquals("u1", RetrofitClient.getInstance().getApi().getAccountInfo().blockingFirst().getAccount_id());
        AppConstants.needUpdateApi = true;
        assertEquals("u2", RetrofitClient.getInstance().getApi().getAccountInfo().blockingFirst().getAccount_id());
        assertFalse(AppConstants.needUpdateApi);
    }
}
