/*
 * Reads the integer CHANNEL_ID from the app's manifest meta-data through the shared application
 * Context, falling back to 0.
 */
package com.brivivia.sdk.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.AppContext;

public class ChannelUtils {

    public static int getChannelId() {
        // BaseApplication.onCreate must have run first, or this context is null.
        Context context = AppContext.get();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getInt gives 0 for a missing or non-int key, so absent meta-data, an absent
            // key and a failed lookup all give 0, while CHANNEL_ID 42 gives 42.
            return info.metaData == null ? 0 : info.metaData.getInt("CHANNEL_ID");
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
