/*
 * Keeps the given SdkConfig and copies its SDK type into SdkGlobalConfig, which SdkSwitch reads;
 * the context is not used.
 */
package sdkcore;

import android.content.Context;

import com.brivivia.sdk.common.core.SdkGlobalConfig;

import sdkinit.SdkConfig;

public class SdkManager {

    private static SdkConfig config;

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        SdkGlobalConfig.getInstance().setSdkSwitch(sdkConfig.getSdkType());
    }
}
