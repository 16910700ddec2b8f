/*
 * Eagerly created singleton whose init call does nothing but set ThisApplication's initialized
 * flag to true.
 */
package com.brivivia.android.common.core;

import com.brivivia.android.ThisApplication;

public class AppCore {

    private static final AppCore instance = new AppCore();

    public static AppCore getInstance() {
        return instance;
    }

    public void init() {
        ThisApplication.setInitialized(true);
    }
}
