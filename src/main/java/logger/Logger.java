/*
 * Writes a message to the Android log only when its priority reaches the configured minimum level.
 */
package logger;

import android.util.Log;

import log.LogConfig;

public class Logger {

    private static LogConfig config = new LogConfig();

    public static void init(LogConfig logConfig) {
        config = logConfig;
    }

    public static void log(int level, String tag, String message) {
        // With the level at WARN (5), an INFO (4) message is dropped, while the default 0 lets
        // everything through.
        if (level >= config.getLevel()) {
            Log.println(level, tag, message);
        }
    }
}
