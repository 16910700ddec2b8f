/*
 * Remembers one Application: attach always replaces it, while prepare stores it only when nothing
 * is stored yet, so prepare after attach keeps the attached one.
 */
package sdkinit;

import android.app.Application;

public class SdkInitializer {

    private static Application application;

    public static void attach(Application app) {
        application = app;
    }

    public static void prepare(Application app) {
        if (application == null) {
            application = app;
        }
    }
}
