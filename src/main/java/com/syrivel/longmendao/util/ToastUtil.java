/*
 * Shows short or long toasts through one private method that skips a null context.
 */
package com.syrivel.longmendao.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast提示
 */
public class ToastUtil {

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * context 为空（如Fragment已脱离Activity）时不提示
     */
    private static void show(Context context, String msg, int duration) {
        if (context == null) {
            return;
        }
        // The application context keeps the toast from holding on to an activity that may be
        // closing.
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }
}
