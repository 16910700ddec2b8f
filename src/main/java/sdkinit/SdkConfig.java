/*
 * Plain holder for an app id, an app key and an SDK type; only the type can be read back, and
 * SdkManager copies it into the global switch.
 */
package sdkinit;

public class SdkConfig {

    private int appId;
    private String appKey;
    /**
     * Defaults to 0, which leaves SdkSwitch closed.
     */
    private int sdkType;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getSdkType() {
        return sdkType;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }
}
