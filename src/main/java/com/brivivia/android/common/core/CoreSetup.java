/*
 * Static flag that init raises to true; nothing here ever clears it.
 */
package com.brivivia.android.common.core;

public class CoreSetup {

    public static boolean initialized;

    public static void init() {
        initialized = true;
    }
}
