/*
 * Checks that lifecycle events from activities and fragments, and the statistics session, reach
 * the app log under the EventTracker tag. It also checks that clearing the listeners or raising
 * the log level keeps them out. Entries are matched by exact message through StartupTest.logged.
 */
package com.brivivia.android;

import static com.brivivia.android.StartupTest.logged;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.framework.base.BaseActivity;
import com.brivivia.framework.base.BaseLifeCycleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import log.LogConfig;
import logger.Logger;
import report.EventTracker;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /**
     * Starts MainActivity to the resumed state and adds a plain BaseLifeCycleFragment
     * synchronously, so it resumes with the activity. Pausing then gives one onResume and one
     * onPause for each.
     */
    private static void launchWithFragment() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().getFragmentManager().beginTransaction().add(new BaseLifeCycleFragment(), "page").commitNow();
        controller.pause();
    }

    @Test
    public void pageEventsAndStatisticsSessionReachAppLog() {
        launchWithFragment();
        // app start comes from the StatisticsManager session begun at application start-up, not
        // from the activity.
        assertTrue(logged("app start"));
        assertTrue(logged("MainActivity onResume"));
        assertTrue(logged("MainActivity onPause"));
        assertTrue(logged("BaseLifeCycleFragment onResume"));
        assertTrue(logged("BaseLifeCycleFragment onPause"));
        // onTerminate is expected to stop the statistics session, which logs app stop.
        RuntimeEnvironment.getApplication().onTerminate();
        assertTrue(logged("app stop"));
    }

    @Test
    public void withoutListenerOrBelowLevelNothingIsLogged() {
        // With both static listeners cleared before launch, no page events are expected.
        BaseActivity.setEventListener(null);
        BaseLifeCycleFragment.setEventListener(null);
        launchWithFragment();
        assertFalse(logged("MainActivity onResume"));
        assertFalse(logged("BaseLifeCycleFragment onPause"));

        LogConfig config = new LogConfig();
        config.setLevel(Log.WARN);
        // With the minimum set to WARN, an INFO event is dropped.
        Logger.init(config);
        EventTracker.track("page", "shown");
        assertFalse(logged("page shown"));
        // Restores the default level 0 so the raised minimum does not filter later logging in this
        // run.
        Logger.init(new LogConfig());
    }
}
