/*
 * Application entry point that sets up the SDKs, analytics, the Unicorn customer-service chat and
 * logging when the process starts. attachBaseContext publishes the singleton and attaches the SDK
 * initializer. onCreate then runs initSdk, configures the chat client and finally the logger, so
 * the static instance is already set when any of them asks for it. Most of initSdk runs only in
 * the main process, but the activity and fragment event listeners are registered in every process.
 * Static state (instance, statisticsManager, ysfOptions, initialized) is shared with the rest of
 * the app, and the cache configuration is built lazily on first request.
 */
package com.brivivia.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.common.core.AppCore;
import com.brivivia.android.common.core.CoreSetup;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.common.helper.InitHelper;
import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.framework.base.BaseActivity;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.sdk.common.utils.AppUtils;
import com.brivivia.sdk.common.utils.ChannelUtils;
import com.brivivia.sdk.common.utils.SdkSettings;
import com.brivivia.sdk.common.utils.VersionConfigUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornGifImageLoader;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;
import com.umeng.commonsdk.UMConfigure;

import cache.CacheServer;

import event.EventReporter;

import log.LogConfig;

import logger.Logger;

import message.MessageManager;

import params.ExtraParams;

import report.EventTracker;

import sdkcore.SdkManager;

import sdkinit.SdkConfig;
import sdkinit.SdkInitializer;

import server.ServerConfig;

import setup.AppSetup;

import startup.StartupManager;

import stats.StatisticsManager;

public class ThisApplication extends BaseApplication {

    /**
     * Copies of the build flavor and app key, so callers can read them without referencing
     * BuildConfig.
     */
    public static final String channelName = BuildConfig.FLAVOR;
    public static final String appKey = BuildConfig.APP_KEY;

    /**
     * Holds the Application object, which lives as long as the process, so the lint leak warning
     * is suppressed. It is set in attachBaseContext and is null before that.
     */
    @SuppressLint("StaticFieldLeak")
    public static ThisApplication instance;

    /**
     * Created and started only in the main process by initSdk, so it stays null in other
     * processes; onTerminate checks for that.
     */
    @SuppressLint("StaticFieldLeak")
    public static StatisticsManager statisticsManager;

    /**
     * Built on demand by getCacheConfig and null until its first call.
     */
    public CacheServer cacheConfig;

    /**
     * Changed only through setInitialized; nothing in this class sets it.
     */
    public static boolean initialized;

    /**
     * Replaced with a new object on every initUnicorn call, so getYsfOptions returns the options
     * from the most recent call.
     */
    public static YSFOptions ysfOptions;

    public static ThisApplication getInstance() {
        return instance;
    }

    public static YSFOptions getYsfOptions() {
        return ysfOptions;
    }

    /**
     * Builds the chat options and image loaders, then hands them to Unicorn: first=true calls
     * Unicorn.init, and false calls Unicorn.config to reapply settings. Any exception is printed
     * and swallowed, so a failure can leave ysfOptions partly filled while the app keeps running.
     */
    public static void initUnicorn(String key, boolean first) {
        try {
            ysfOptions = new YSFOptions();
            ysfOptions.uiCustomization = new UICustomization();
            ysfOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();
            // Chat notifications use the launcher icon as their small icon and open MainActivity
            // when tapped.
            ysfOptions.statusBarNotificationConfig.notificationSmallIconId = R.mipmap.ic_launcher;
            ysfOptions.statusBarNotificationConfig.notificationEntrance = MainActivity.class;
            ysfOptions.gifImageLoader = new UnicornGifImageLoader() {
                @Override
                public void loadGifImage(String uri, ImageView thumbImageView, String resourceId) {
                    // GIF thumbnails load through Glide, with the default icon shown while loading
                    // and on error.
                    Glide.with(BaseApplication.getContext()).load(uri)
                            .placeholder(R.drawable.app_img_default_icon)
                            .error(R.drawable.app_img_default_icon)
                            .into(thumbImageView);
                }
            };
            UnicornImageLoader imageLoader = new UnicornImageLoader() {
                @Override
                @Nullable
                public Bitmap loadImageSync(String uri, int width, int height) {
                    // Returning null means synchronous requests get no bitmap; images arrive only
                    // through the asynchronous loadImage path.
                    return null;
                }

                @Override
                public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
                    // A non-positive size in either dimension sets both dimensions to original
                    // size. For example, width 0 and height 200 both become Target.SIZE_ORIGINAL,
                    // because Glide's CustomTarget accepts only positive sizes or that constant.
                    if (width <= 0 || height <= 0) {
                        width = Target.SIZE_ORIGINAL;
                        height = Target.SIZE_ORIGINAL;

                    }
                    Glide.with(BaseApplication.getContext())
                            .asBitmap()
                            .load(uri)
                            .into(new CustomTarget<Bitmap>(width, height) {
                                @Override
                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                }

                                // Failures are ignored, so the listener is never called when a
                                // load fails.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The listener may be null, in which case the loaded bitmap is
                                    // simply discarded.
                                    if (listener != null) {
                                        listener.onLoadComplete(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                }
            };
            if (first) {
                Unicorn.init(getInstance(), key, ysfOptions, imageLoader);
            } else {
                Unicorn.config(getInstance(), key, ysfOptions, imageLoader);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean initialized) {
        ThisApplication.initialized = initialized;
    }

    /**
     * Reapplies the chat configuration through Unicorn.config with a fixed key instead of the key
     * held in SdkSettings.
     */
    public static void initUnicornDefault() {
        initUnicorn("", false);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before SdkInitializer.attach and before onCreate, so getInstance returns this
        // application for any code called from here onward.
        instance = this;
        SdkInitializer.attach(this);
    }

    /**
     * Sets the app-initialized flag and prepares the SDK initializer in every process. The rest of
     * the setup runs only when the current process name equals the package name, that is, in the
     * main process.
     */
    public final void initSdk() {
        AppUtils.appInitialized = true;
        SdkInitializer.prepare(this);
        String mainProcessName = getPackageName();
        String nowProcessName = AppUtils.getProcessName(this);
        // 只在主进程中初始化
        if (mainProcessName.equals(nowProcessName)) {
            MessageManager.getInstance().init(BaseApplication.context);
            SdkSettings.getInstance().setChannelType("".toUpperCase());
            SdkSettings.getInstance().setExtraParams(ExtraParams.parse(""));
            SdkConfig sdkConfig = new SdkConfig();
            sdkConfig.setAppId(BuildConfig.APP_ID);
            sdkConfig.setAppKey(BuildConfig.APP_KEY);
            sdkConfig.setSdkType(1);
            SdkManager.init(BaseApplication.context, sdkConfig);
            // ServerConfig must be initialised before the test-server switch is applied; the
            // switch is read from SdkSettings, which was filled in above.
            ServerConfig.init(this);
            if (SdkSettings.getInstance().isTestServer()) {
                ServerConfig.useTestServer();
            }
            AppCore.getInstance().init();
            CoreSetup.init();
            // 友盟统计初始化
            UMConfigure.preInit(this, BuildConfig.UM_APP_KEY, String.valueOf(ChannelUtils.getChannelId()));
            // Kept in a static field so that onTerminate can stop it.
            statisticsManager = new StatisticsManager(this);
            statisticsManager.start();
            InitHelper.init();
            // Receives VERSION_CODE 4056 and the channel id as a string.
            VersionConfigUtils.init(BuildConfig.VERSION_CODE, String.valueOf(ChannelUtils.getChannelId()));
            StartupManager.start(this, new StartupCallback());
        }
        // Registered outside the main-process check, so activity and fragment events are tracked
        // in every process. Both listeners forward module and action unchanged to EventTracker.
        BaseActivity.setEventListener(new EventReporter.Listener() {
            @Override
            public void onEvent(String module, String action) {
                EventTracker.track(module, action);
            }
        });
        BaseLifeCycleFragment.setEventListener(new EventReporter.Listener() {
            @Override
            public void onEvent(String module, String action) {
                EventTracker.track(module, action);
            }
        });

    }

    /**
     * Lets StartupManager drive app setup: onStart loads configuration before data, and onFinish
     * applies style before theme.
     */
    public static class StartupCallback implements StartupManager.Callback {

        @Override
        public void onStart() {
            AppSetup.loadConfig();
            AppSetup.loadData();
        }

        @Override
        public void onFinish() {
            AppSetup.applyStyle();
            AppSetup.applyTheme();
        }
    }

    /**
     * Runs last in onCreate, after SDK and chat setup, and passes level 0 to LogConfig unchanged.
     */
    public final void initLogger() {
        LogConfig logConfig = new LogConfig();
        logConfig.setLevel(0);
        Logger.init(logConfig);
    }

    public final CacheServer createCacheConfig() {
        // Caps the cache at 500 * 1024 * 1024 = 524,288,000 bytes, which fits in an int, and at 50
        // files.
        return new CacheServer.Builder(this)
                // 缓存上限 500MB
                .maxCacheSize(500 * 1024 * 1024)
                .maxCacheFilesCount(50)
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initSdk runs first; the chat setup below then reads its key from SdkSettings.
        initSdk();

        // In default mode the chat client is initialised with the SdkSettings key and first=true.
        // Otherwise initUnicornDefault only reapplies the configuration with a fixed key.
        if (FeatureFlags.isDefaultMode()) {
            String process = AppUtils.getProcessName(this);
            if (process.endsWith("")) {
                initUnicorn(SdkSettings.getInstance().getUnicornAppKey(), true);
            }
        } else {
            initUnicornDefault();
        }
        initLogger();
    }

    @Override
    public void onTerminate() {
        // statisticsManager is null when initSdk ran outside the main process. Android calls
        // onTerminate only on emulated processes, so this stop is not reached on real devices.
        if (statisticsManager != null) {
            statisticsManager.stop();
        }
        super.onTerminate();
    }

    public static CacheServer getCacheConfig(Context context) {
        // Throws ClassCastException if the application context is not a ThisApplication. The
        // config is created on the first call, and the same object is returned afterwards.
        ThisApplication application = (ThisApplication) context
                .getApplicationContext();
        if (application.cacheConfig == null) {
            application.cacheConfig = application.createCacheConfig();
        }
        return application.cacheConfig;
    }
}
