/*
 * Copies text to the system clipboard through the application context, so callers need no Context
 * of their own.
 */
package com.syrivel.longmendao.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.syrivel.longmendao.base.MyApplication;

/**
 * 杂项工具
 */
public class MyUtils {

    /**
     * 复制文字到剪贴板
     */
    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // When getSystemService returns null, the copy is skipped without any message.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
