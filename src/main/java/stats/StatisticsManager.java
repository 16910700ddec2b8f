/*
 * Marks a session active or inactive and logs app start or app stop through EventTracker;
 * EventsTest expects these entries at launch and on termination.
 */
package stats;

import android.content.Context;

import report.EventTracker;

public class StatisticsManager {

    private boolean sessionActive;

    public StatisticsManager(Context context) {
    }

    public void start() {
        sessionActive = true;
        EventTracker.track("app", "start");
    }

    public void stop() {
        sessionActive = false;
        EventTracker.track("app", "stop");
    }
}
