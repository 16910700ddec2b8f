/*
 * Sends the module and action, joined by a space, to Logger at INFO under the tag EventTracker, as
 * in app start.
 */
package report;

import android.util.Log;

import logger.Logger;

public class EventTracker {

    public static void track(String module, String action) {
        Logger.log(Log.INFO, "EventTracker", module + " " + action);
    }
}
