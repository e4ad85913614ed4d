/*
 * Static helpers for a random device id and for version names read from the package manager.
 */
package com.syrivel.longmendao.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.syrivel.longmendao.base.MyApplication;

import java.util.UUID;

/**
 * 设备与应用信息
 */
public class DeviceUtils {

    /**
     * 新生成一个随机的设备标识，由调用方保存（sp 中的 "uuid"）
     */
    public static String getUniqueID() {
        // A new random value on every call, so repeated calls never return the same id.
        return UUID.randomUUID().toString();
    }

    /**
     * 指定包名的 versionName，取不到时返回 ""
     */
    public static String getAppVersion(Context context, String packageName) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            // Both a null versionName and an unknown package give "", never null.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 本应用的 versionName
     */
    public static String getVerName() {
        Context context = MyApplication.getContext();
        return getAppVersion(context, context.getPackageName());
    }
}
