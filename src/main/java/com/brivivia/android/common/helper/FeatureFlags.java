/*
 * Turns channel membership into feature and appearance switches for the app. Almost every method
 * combines ChannelChecks predicates. The exceptions are isSdkEnabled and isSpecialOrSdk, which
 * also read SDK switch state, and isVariantPackage, which inspects the installed package name.
 * Only getThemeColor reads resources, so it needs AppContext to be available.
 */
package com.brivivia.android.common.helper;

import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.brivivia.android.R;
import com.brivivia.android.ThisApplication;
import com.brivivia.sdk.common.core.SdkGlobalConfig;

import app.AppContext;

import sdkcore.SdkSwitch;

public class FeatureFlags {

    /**
     * Picks one of four colors by testing channels in order: channel N first, then a group of five
     * channels, then quwan or the zhong group, and otherwise the theme color. When a build matches
     * several branches, the first matching one wins.
     */
    @ColorInt
    public static int getThemeColor() {
        int color;
        if (ChannelChecks.isChannelN()) {
            color = AppContext.get().getResources().getColor(R.color.ppx_text_title);
        } else {
            if (ChannelChecks.isSuqu() ||
                    ChannelChecks.isYinghe() || ChannelChecks.isLingdianyizhe() || ChannelChecks.isChannelI() || ChannelChecks.isZhekoushidai()) {
                color = AppContext.get().getResources().getColor(R.color.ppx_text_light);
            } else if (ChannelChecks.isQuwan() || ChannelChecks.isZhongGroup()) {
                color = AppContext.get().getResources().getColor(R.color.ppx_indicator_color);
            } else {
                color = AppContext.get().getResources().getColor(R.color.ppx_theme);
            }
        }
        return color;
    }

    public static boolean isThemeEnabled() {
        return ChannelChecks.isZhongGroup();
    }

    public static boolean isThemeActive() {
        return ChannelChecks.isZhongGroup();
    }

    /**
     * Ads are off for variant packages and for four listed channels; every other build shows them.
     */
    public static boolean shouldShowAds() {
        if (isVariantPackage()) {
            return false;
        }
        if (ChannelChecks.isLingdianyizhe() || ChannelChecks.isChannelI()
                || ChannelChecks.isZhekoushidai() || ChannelChecks.isChannelH()) {
            return false;
        }

        return true;
    }

    /**
     * Only a switch value of exactly 1 counts as enabled; any other value, including 0, means off.
     */
    public static boolean isSdkEnabled() {
        return SdkGlobalConfig.getInstance().getSdkSwitch() == 1;
    }

    /**
     * Gives the same result as isChannelA, written as an explicit branch.
     */
    public static boolean isBlankChannelStrict() {
        if (ChannelChecks.isChannelA()) {
            return true;
        }
        return false;

    }

    public static boolean isSpecialBuildN() {
        return ChannelChecks.isKnownChannel() || ChannelChecks.isLingwan() || ChannelChecks.isLingdiangame();
    }

    /**
     * Includes isChannelE directly, which is the same check that isDefaultChannelGroup makes.
     */
    public static boolean isStyleY() {
        return ChannelChecks.isChannelE()
                || ChannelChecks.isKnownChannel() || ChannelChecks.isZhongGroup()
                || ChannelChecks.isLingwan() || ChannelChecks.isLingdiangame();
    }

    public static boolean isSpecialBuild() {
        return ChannelChecks.isKnownChannel() || ChannelChecks.isLingwan() || ChannelChecks.isLingdiangame();
    }

    public static boolean isStyleI() {
        return ChannelChecks.isKnownChannel() || ChannelChecks.isZhongGroup() || ChannelChecks.isDefaultChannelGroup()
                || ChannelChecks.isLingwan() || ChannelChecks.isLingdiangame();
    }

    public static boolean isEmptyBuild() {
        return ChannelChecks.isChannelA();
    }

    public static boolean isBlankBuild() {
        return ChannelChecks.isChannelA();
    }

    public static boolean isMinimalBuild() {
        return ChannelChecks.isChannelA() || ChannelChecks.isChannelQ();
    }

    public static boolean isPremiumBuild() {
        return ChannelChecks.isKnownChannel() || ChannelChecks.isLingwan() || ChannelChecks.isLingdiangame();
    }

    public static boolean isQuwanChannel() {
        return ChannelChecks.isQuwan();
    }

    /**
     * isDisabledChannel always returns false, so this reduces to the lingwan and lingdiangame
     * checks.
     */
    public static boolean isStyleV() {
        return ChannelChecks.isDisabledChannel() || ChannelChecks.isLingwan() || ChannelChecks.isLingdiangame();
    }

    public static boolean isStyleR() {
        return ChannelChecks.isKnownChannel() || ChannelChecks.isZhongGroup() || ChannelChecks.isDefaultChannelGroup()
                || ChannelChecks.isChannelB()
                || ChannelChecks.isLingwan() || ChannelChecks.isLingdiangame();
    }

    /**
     * The widest style check: the known, zhong, special and default groups plus lingwan and
     * lingdiangame.
     */
    public static boolean isStyleT() {
        return ChannelChecks.isKnownChannel() || ChannelChecks.isZhongGroup() || ChannelChecks.isSpecialChannel() || ChannelChecks.isDefaultChannelGroup()
                || ChannelChecks.isLingwan() || ChannelChecks.isLingdiangame();
    }

    /**
     * ThisApplication uses this to choose between a full Unicorn init and the configuration-only
     * path.
     */
    public static boolean isDefaultMode() {
        return ChannelChecks.isSpecialChannel() || ChannelChecks.isDefaultChannelGroup();
    }

    public static boolean isFallbackMode() {
        return ChannelChecks.isDefaultChannelGroup();
    }

    public static boolean isThemeBuild() {
        return ChannelChecks.isZhongGroup();
    }

    public static boolean isCustomTheme() {
        return ChannelChecks.isZhongGroup() || ChannelChecks.isChannelA() || ChannelChecks.isSpecialChannel()
                || ChannelChecks.isDefaultChannelGroup();
    }

    /**
     * Unlike the pure channel checks, this result can also come from SdkSwitch.isOpen at run time.
     */
    public static boolean isSpecialOrSdk() {
        return ChannelChecks.isZhongGroup() || SdkSwitch.isOpen();
    }

    public static boolean isLingdianOrLingwan() {
        return ChannelChecks.isLingwan()
                || ChannelChecks.isLingdiangame();
    }

    public static boolean isLingdianBuild() {
        return ChannelChecks.isLingwan()
                || ChannelChecks.isLingdiangame();
    }

    /**
     * Returns false when the application is null, which is the case before attachBaseContext runs,
     * or when the package name is empty. Otherwise it does a substring match, so ".variant"
     * anywhere in the name counts, e.g. a.b.variant.c.
     */
    public static boolean isVariantPackage() {
        if (ThisApplication.getInstance() != null && !TextUtils.isEmpty(ThisApplication.getInstance().getPackageName())) {
            return ThisApplication.getInstance().getPackageName().contains(".variant");
        }
        return false;
    }
}
