/*
 * Stores the application context in a static field and creates and registers the WeChat API object
 * once at process start. After Application.onCreate, both can be reached statically from anywhere.
 */
package com.syrivel.longmendao.base;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 应用入口：保存全局Context，注册微信SDK
 */
public class MyApplication extends Application {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static Context context;
    public static IWXAPI mWXapi;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line has run.
        context = getApplicationContext();
        // The third argument asks the SDK to check the app signature.
        mWXapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWXapi.registerApp(WX_APP_ID);
    }

    public static Context getContext() {
        return context;
    }
}
