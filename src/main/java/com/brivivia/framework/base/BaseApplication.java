/*
 * Stores the running Application in a static field during onCreate, so AppContext and other code
 * can reach a Context without one being passed in.
 */
package com.brivivia.framework.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getContext returns null.
        context = this;
    }
}
