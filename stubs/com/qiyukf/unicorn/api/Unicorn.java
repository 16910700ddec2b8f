// Stand-in for the customer-service chat SDK, which is not served.
package com.qiyukf.unicorn.api;

import android.content.Context;

/**
 * Init and config only store their arguments in static fields; the real SDK's init starts its chat
 * service.
 */
public class Unicorn {

    public static String appKey;
    public static YSFOptions options;
    public static UnicornImageLoader imageLoader;

    public static void init(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        config(context, key, ysfOptions, loader);
    }

    public static void config(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        appKey = key;
        options = ysfOptions;
        imageLoader = loader;
    }
}
