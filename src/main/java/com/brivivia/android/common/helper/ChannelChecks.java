/*
 * Answers which distribution channel the build belongs to. Each single check lowercases a channel
 * string with Locale.ROOT, so the result does not depend on the device language, and then compares
 * it to a fixed name. The group methods near the end OR several single checks together, and
 * FeatureFlags builds its switches on top of these answers.
 */
package com.brivivia.android.common.helper;

import java.util.Locale;

public class ChannelChecks {


    public static boolean isChannelE() {
        return "".toLowerCase(Locale.ROOT).equals("");
    }
    public static boolean isChannelA() {
        return "".toLowerCase(Locale.ROOT).equals("");
    }

    public static boolean isChannelQ() {
        return "".toLowerCase(Locale.ROOT).equals("");
    }
    public static boolean isChannelB() {
        return "".toLowerCase(Locale.ROOT).equals("");
    }

    public static boolean isSuqu() {
        return "".toLowerCase(Locale.ROOT).equals("suqu");
    }

    public static boolean isLingdian() {
        return "".toLowerCase(Locale.ROOT).equals("lingdian");
    }

    public static boolean isLingwan() {
        return "".toLowerCase(Locale.ROOT).equals("lingwan");
    }

    public static boolean isLingdiangame() {
        return "".toLowerCase(Locale.ROOT).equals("lingdiangame");
    }

    public static boolean isZhongzhong() {
        return "".toLowerCase(Locale.ROOT).equals("zhongzhong");
    }


    public static boolean isChannelI() {
        return "".toLowerCase(Locale.ROOT).equals("");
    }

    public static boolean isYinghe() {
        return "".toLowerCase(Locale.ROOT).equals("yinghe");
    }

    public static boolean isLingdianyizhe() {
        return "".toLowerCase(Locale.ROOT).equals("lingdianyizhe");
    }

    public static boolean isZhekoushidai() {
        return "".toLowerCase(Locale.ROOT).equals("zhekoushidai");
    }

    public static boolean isChannelH() {
        return "".toLowerCase(Locale.ROOT).equals("");
    }

    /**
     * Two names count as this channel, each matched exactly after lowercasing.
     */
    public static boolean isQuwan() {
        return "".toLowerCase(Locale.ROOT).equals("quwan")
                || "".toLowerCase(Locale.ROOT).equals("quwan15");
    }
    public static boolean isZhongwan() {
        return "".toLowerCase(Locale.ROOT).equals("zhongwan");
    }

    public static boolean isChannelU() {
        return "".toLowerCase(Locale.ROOT).equals("");
    }

    /**
     * Delegates to isChannelE, so changing that check changes every caller of this group.
     */
    public static boolean isDefaultChannelGroup() {
        return isChannelE();
    }

    /**
     * Returns false unconditionally, whatever the channel.
     */
    public static boolean isDisabledChannel() {
        return false;
    }

    /**
     * True when any of eight single checks matches; evaluation stops at the first match.
     */
    public static boolean isKnownChannel() {
        return isQuwan() || isYinghe() || isChannelN() || isSuqu() || isLingdianyizhe() || isChannelI() || isZhekoushidai() || isChannelH();
    }
    public static boolean isSpecialChannel() {
        return isChannelQ() || isChannelB();
    }
    /**
     * Groups four channels; FeatureFlags uses this group for theme switches and for the indicator
     * color.
     */
    public static boolean isZhongGroup() {
        return isZhongzhong() || isChannelU() || isZhongwan() || isLingdian();
    }

    public static boolean isChannelN() {
        return "".toLowerCase(Locale.ROOT).equals("");
    }
}
