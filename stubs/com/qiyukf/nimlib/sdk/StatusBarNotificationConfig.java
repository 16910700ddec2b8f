// Stand-in for the customer-service chat SDK, which is not served.
package com.qiyukf.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {

    public int notificationSmallIconId;
    public Class<? extends Activity> notificationEntrance;
}
