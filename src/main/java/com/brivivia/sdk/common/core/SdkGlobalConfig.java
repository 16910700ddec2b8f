/*
 * Singleton holding an int switch: SdkManager.init writes the SDK type into it, and SdkSwitch
 * reads it and treats exactly 1 as open.
 */
package com.brivivia.sdk.common.core;

public class SdkGlobalConfig {

    private static final SdkGlobalConfig instance = new SdkGlobalConfig();

    /**
     * Starts at 0, which SdkSwitch counts as closed.
     */
    private int sdkSwitch;

    public static SdkGlobalConfig getInstance() {
        return instance;
    }

    public int getSdkSwitch() {
        return sdkSwitch;
    }

    public void setSdkSwitch(int sdkSwitch) {
        this.sdkSwitch = sdkSwitch;
    }
}
