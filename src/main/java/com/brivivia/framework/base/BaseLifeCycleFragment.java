/*
 * Reports resume and pause of every subclass fragment to a static listener, named by the
 * subclass's simple name, as in BaseLifeCycleFragment onPause.
 */
package com.brivivia.framework.base;

import android.app.Fragment;

import event.EventReporter;

public class BaseLifeCycleFragment extends Fragment {

    /**
     * This listener is kept apart from BaseActivity's, so each must be set or cleared on its own;
     * null disables reporting.
     */
    private static EventReporter.Listener eventListener;

    public static void setEventListener(EventReporter.Listener listener) {
        eventListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        report("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        report("onPause");
    }

    private void report(String action) {
        if (eventListener != null) {
            eventListener.onEvent(getClass().getSimpleName(), action);
        }
    }
}
