/*
 * Static flags recording which setup steps have run, plus the theme color copied from FeatureFlags
 * when applyTheme runs.
 */
package setup;

import com.brivivia.android.common.helper.FeatureFlags;

public class AppSetup {

    public static boolean configLoaded;
    public static boolean dataLoaded;
    public static boolean styleApplied;
    /**
     * Stays 0 until applyTheme runs, and StartupTest waits for a nonzero value as its sign that
     * start-up has finished.
     */
    public static int themeColor;

    public static void loadConfig() {
        configLoaded = true;
    }

    public static void loadData() {
        dataLoaded = true;
    }

    public static void applyStyle() {
        styleApplied = true;
    }

    public static void applyTheme() {
        themeColor = FeatureFlags.getThemeColor();
    }
}
