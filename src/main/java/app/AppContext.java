/*
 * Hands out the application Context that BaseApplication keeps; it is null until
 * BaseApplication.onCreate has run.
 */
package app;

import android.content.Context;

import com.brivivia.framework.base.BaseApplication;

public class AppContext {

    public static Context get() {
        return BaseApplication.getContext();
    }
}
