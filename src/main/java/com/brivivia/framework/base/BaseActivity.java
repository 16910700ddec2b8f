/*
 * Reports every resume and pause of any subclass to one static listener, tagged with the
 * subclass's simple name, as in MainActivity onResume.
 */
package com.brivivia.framework.base;

import android.app.Activity;

import event.EventReporter;

public class BaseActivity extends Activity {

    /**
     * This listener is shared by all activities, and null, as set by setEventListener(null), turns
     * reporting off.
     */
    private static EventReporter.Listener eventListener;

    public static void setEventListener(EventReporter.Listener listener) {
        eventListener = listener;
    }

    @Override
    protected void onResume() {
        super.onResume();
        report("onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        report("onPause");
    }

    /**
     * Called after the super callback, so an event is reported only once the framework step has
     * returned.
     */
    private void report(String action) {
        if (eventListener != null) {
            eventListener.onEvent(getClass().getSimpleName(), action);
        }
    }
}
