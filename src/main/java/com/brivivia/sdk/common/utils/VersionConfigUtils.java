/*
 * init stores a version code and a channel string in private static fields; until then they hold 0
 * and null.
 */
package com.brivivia.sdk.common.utils;

public class VersionConfigUtils {

    private static int versionCode;
    private static String channelId;

    public static void init(int code, String channel) {
        versionCode = code;
        channelId = channel;
    }
}
