/*
 * Finds the current process's name by matching its pid against the running app processes;
 * appInitialized is a separate static flag.
 */
package com.brivivia.sdk.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class AppUtils {

    public static boolean appInitialized;

    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            // A process started as the package name plus :remote yields that full name, as
            // StartupTest arranges.
            if (process.pid == Process.myPid()) {
                return process.processName;
            }
        }
        // Reached when no listed process has this pid, for example when the list is empty.
        return null;
    }
}
