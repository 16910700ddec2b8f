/*
 * Open only when the global switch equals exactly 1; the initial 0 and any other value count as
 * closed.
 */
package sdkcore;

import com.brivivia.sdk.common.core.SdkGlobalConfig;

public class SdkSwitch {

    public static boolean isOpen() {
        return SdkGlobalConfig.getInstance().getSdkSwitch() == 1;
    }
}
