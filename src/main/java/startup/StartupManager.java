/*
 * Runs a callback's onStart on a new background thread, then posts onFinish to the main looper.
 * onFinish therefore runs on the main thread, after onStart returns.
 */
package startup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartupManager {

    public interface Callback {
        void onStart();

        void onFinish();
    }

    public static void start(Context context, final Callback callback) {
        // Bound to the main looper, so the worker thread can post to the main thread; if onStart
        // throws, nothing is posted.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            callback.onStart();
            mainHandler.post(callback::onFinish);
        }).start();
    }
}
