/*
 * init only raises a static flag, and nothing here resets it.
 */
package com.brivivia.android.common.helper;

public class InitHelper {

    public static boolean initialized;

    public static void init() {
        initialized = true;
    }
}
