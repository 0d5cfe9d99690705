// Stand-in for the Qiyu chat SDK's com.qiyukf.nimlib.sdk.StatusBarNotificationConfig (not served).
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
    public int notificationSmallIconId;
    public Class<? extends android.app.Activity> notificationEntrance;
}
