/*
 * Declares the callback that BaseActivity and BaseLifeCycleFragment call with a class name and a
 * lifecycle action.
 */
package event;

public class EventReporter {

    public interface Listener {
        void onEvent(String module, String action);
    }
}
