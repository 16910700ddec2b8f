/*
 * Builder that fills the two public cache limits of a single CacheServer instance. build returns
 * that same instance every time, so builder calls made after build still change the server already
 * handed out.
 */
package cache;

import android.content.Context;

public class CacheServer {

    public long maxCacheSize;
    public int maxCacheFilesCount;

    public static class Builder {

        private final CacheServer server = new CacheServer();

        /**
         * The context is not used, and a limit that is never set stays at zero.
         */
        public Builder(Context context) {
        }

        public Builder maxCacheSize(long maxCacheSize) {
            server.maxCacheSize = maxCacheSize;
            return this;
        }

        public Builder maxCacheFilesCount(int maxCacheFilesCount) {
            server.maxCacheFilesCount = maxCacheFilesCount;
            return this;
        }

        public CacheServer build() {
            return server;
        }
    }
}
