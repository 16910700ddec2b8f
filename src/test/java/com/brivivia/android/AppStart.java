/*
 * Drives MainActivity once through its full lifecycle and prints every captured log line as tag:
 * message without asserting anything, so it is for inspecting start-up output by eye.
 */
package com.brivivia.android;

import com.brivivia.android.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The app's start under Robolectric: ThisApplication from the manifest, then MainActivity; prints the app log. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // setup runs create, start, resume and visible, and the later calls end the lifecycle;
        // only resume and pause among these steps reach BaseActivity's listener.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}
