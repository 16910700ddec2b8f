/*
 * Immutable holder for a chat app key and a test-server flag, both fixed at construction and only
 * read afterwards.
 */
package app.stub;

public class BaseSettings {

    private final String unicornAppKey;
    private final boolean testServer;

    public BaseSettings(String unicornAppKey, boolean testServer) {
        this.unicornAppKey = unicornAppKey;
        this.testServer = testServer;
    }

    public String getUnicornAppKey() {
        return unicornAppKey;
    }

    public boolean isTestServer() {
        return testServer;
    }
}
