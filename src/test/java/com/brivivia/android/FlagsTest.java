/*
 * Checks this build's channel answers, its settings, the manifest channel id and the cache limits.
 * FeatureFlags and ChannelChecks are read as static queries, and settings come from
 * DefaultSettings through SdkSettings and ExtraParams.parse. The channel id is changed by editing
 * the shadow package manager's meta-data. The cache config is read from the running
 * ThisApplication.
 */
package com.brivivia.android;

import static com.brivivia.android.common.helper.ChannelChecks.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import app.stub.DefaultSettings;

import cache.CacheServer;

import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.sdk.common.utils.ChannelUtils;
import com.brivivia.sdk.common.utils.SdkSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import params.ExtraParams;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {

    @Test
    public void hiddenChannelPicksThemeAdsAndMode() {
        // The theme color must equal the ppx_text_title color resource, resolved through the
        // application.
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.ppx_text_title), FeatureFlags.getThemeColor());
        assertFalse(FeatureFlags.shouldShowAds());
        assertFalse(FeatureFlags.isVariantPackage());
        assertTrue(FeatureFlags.isDefaultMode());
    }

    @Test
    public void namedChannelsAnswerFalseAndHiddenOnesTrue() {
        // Every named channel check must be false and every lettered one true; because the checks
        // are joined with || and &&, a failure does not say which check broke.
        assertFalse(isSuqu() || isLingdian() || isLingwan() || isLingdiangame() || isZhongzhong() || isYinghe()
                || isLingdianyizhe() || isZhekoushidai() || isQuwan() || isZhongwan());
        assertTrue(isChannelE() && isChannelA() && isChannelQ() && isChannelB() && isChannelI() && isChannelH()
                && isChannelU() && isChannelN());
    }

    @Test
    public void settingsComeFromDefaultsAndParams() {
        DefaultSettings defaults = new DefaultSettings();
        // SdkSettings must only forward to DefaultSettings, so a fresh DefaultSettings gives equal
        // answers.
        assertEquals(defaults.getUnicornAppKey(), SdkSettings.getInstance().getUnicornAppKey());
        assertEquals(defaults.isTestServer(), SdkSettings.getInstance().isTestServer());
        // Two well-formed pairs give two entries, with b mapped to the string 2.
        ExtraParams params = ExtraParams.parse("a=1&b=2");
        assertEquals(2, params.size());
        assertEquals("2", params.get("b"));
        // Empty text splits into one empty piece with no '=', so the map stays empty.
        assertTrue(ExtraParams.parse("").isEmpty());
    }

    @Test
    public void channelIdComesFromMetaDataOrZero() {
        // Without CHANNEL_ID meta-data, the fallback 0 is returned.
        assertEquals(0, ChannelUtils.getChannelId());
        Bundle metaData = new Bundle();
        metaData.putInt("CHANNEL_ID", 42);
        // Replaces the meta-data on the package info that getApplicationInfo reads, under the
        // app's own package name, so the next lookup sees 42.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.brivivia.android").applicationInfo.metaData = metaData;
        assertEquals(42, ChannelUtils.getChannelId());
    }

    @Test
    public void cacheConfigIsBuiltOnceWithItsLimits() {
        // The field is null until getCacheConfig first runs, so the config is built lazily rather
        // than at start-up.
        ThisApplication app = (ThisApplication) RuntimeEnvironment.getApplication();
        assertNull(app.cacheConfig);
        CacheServer config = ThisApplication.getCacheConfig(app);
        // A second call must return the same object.
        assertSame(config, ThisApplication.getCacheConfig(app));
        // 500 × 1024 × 1024 = 524,288,000 bytes; the L makes the expected value a long, matching
        // the field's type.
        assertEquals(500L * 1024 * 1024, config.maxCacheSize);
        assertEquals(50, config.maxCacheFilesCount);
    }
}
