// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer.api, not on Maven
// Central), which the served AppsFlyer SDK loads when it starts. See GetAppsReferrerClient.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
