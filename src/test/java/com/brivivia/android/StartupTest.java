/*
 * Checks what application start-up leaves behind in the main process and what it skips in another
 * process. Start-up work finishes on the main looper, so the first test idles it until the theme
 * color is set before reading the other flags. The two helpers are shared with the other tests:
 * idleUntil waits for asynchronous results, and logged finds exact EventTracker entries.
 */
package com.brivivia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Looper;
import android.os.Process;

import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import sdkcore.SdkSwitch;
import server.ServerConfig;
import setup.AppSetup;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /** Idles the main looper until the condition holds, for five seconds at most. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round idles the main looper and then sleeps 10 ms so background threads can post,
        // and the loop stops as soon as the condition holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    static boolean logged(String message) {
        // Matches whole messages only, so app start does not match app started.
        return ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void startUpOpensSdkSelectsProductionAndRunsCallback() throws InterruptedException {
        // A nonzero theme color means AppSetup.applyTheme has run, which is taken as the sign that
        // the posted finishing step of start-up is done.
        idleUntil(() -> AppSetup.themeColor != 0);
        assertTrue(FeatureFlags.isSdkEnabled());
        assertTrue(SdkSwitch.isOpen());
        // Production is expected, so the test-server flag must stay off.
        assertFalse(ServerConfig.testServer);
        assertTrue(ThisApplication.isInitialized());
        assertTrue(AppSetup.configLoaded && AppSetup.dataLoaded && AppSetup.styleApplied);
        assertEquals(FeatureFlags.getThemeColor(), AppSetup.themeColor);
    }

    @Test
    public void otherProcessSkipsMainSetUpButSetsEventListeners() {
        ThisApplication app = (ThisApplication) RuntimeEnvironment.getApplication();
        // An entry with this pid but a :remote suffix makes the app see itself as running outside
        // its main process.
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":remote", Process.myPid(), null);
        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(other));
        // Resetting the switch, the initialized flag and the log first means any change seen
        // afterwards comes from initSdk alone.
        SdkGlobalConfig.getInstance().setSdkSwitch(0);
        ThisApplication.setInitialized(false);
        ShadowLog.clear();

        // Under the other process name, initSdk is expected to skip opening the SDK, marking the
        // app initialized and starting statistics.
        app.initSdk();

        assertFalse(SdkSwitch.isOpen());
        assertFalse(ThisApplication.isInitialized());
        assertFalse(logged("app start"));
        // An activity's resume is still logged, so the event listeners are installed even in the
        // other process.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(logged("MainActivity onResume"));
    }
}
