/*
 * Holds a single lazily created instance that closes the app. It finishes the app's tasks and then
 * kills its own process.
 */
package com.syrivel.longmendao.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.syrivel.longmendao.base.MyApplication;

/**
 * 退出应用
 */
public class ActivityUtil {

    private static ActivityUtil instance;

    public static ActivityUtil getInstance() {
        if (instance == null) {
            instance = new ActivityUtil();
        }
        return instance;
    }

    /**
     * 关闭本应用的所有任务栈（Android 5.0 起），再结束进程
     */
    public void exitSystem() {
        Context context = MyApplication.getContext();
        // getAppTasks exists only from API 21, so older devices skip straight to killing the
        // process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                for (ActivityManager.AppTask task : am.getAppTasks()) {
                    task.finishAndRemoveTask();
                }
            }
        }
        // Runs on every API level after the tasks are finished, ending the process.
        Process.killProcess(Process.myPid());
    }
}
