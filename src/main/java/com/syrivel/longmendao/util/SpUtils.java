/*
 * Wraps one private SharedPreferences file for strings, booleans and ints. Every method opens the
 * file named by SP_NAME through the given Context, so all callers share the same keys. Writes use
 * apply, which updates the in-memory values at once and writes to disk in the background, so a get
 * that follows sees the new value.
 */
package com.syrivel.longmendao.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，全部存在同一个文件中
 */
public class SpUtils {

    /**
     * Changing this name points every read at a new, empty file.
     */
    private static final String SP_NAME = "longmendao";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * 没有保存过时返回 ""
     */
    public static String getString(Context context, String key) {
        // The empty string stands both for "never saved" and for "saved as empty"; callers can't
        // tell the two apart.
        return getSp(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 没有保存过时返回 false
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    /**
     * defValue is returned only when the key is absent.
     */
    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    public static void remove(Context context, String key) {
        // After a remove, the next get returns its default again.
        getSp(context).edit().remove(key).apply();
    }
}
