/*
 * Static server choice: init resets it to production and useTestServer switches it to the test
 * server, so whichever runs last wins.
 */
package server;

import android.content.Context;

public class ServerConfig {

    public static boolean testServer;

    public static void init(Context context) {
        testServer = false;
    }

    public static void useTestServer() {
        testServer = true;
    }
}
