/*
 * A WebView from the X5 SDK whose constructors both enable JavaScript and let scripts open windows
 * without a user gesture.
 */
package com.syrivel.longmendao.myview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 腾讯X5内核的WebView，打开JavaScript（书店H5页面需要）
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    /**
     * Called from both constructors, so every instance built through them gets these settings.
     */
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }
}
