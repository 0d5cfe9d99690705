// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer.api, not on Maven
// Central), which the served AppsFlyer SDK calls at start-up. A plain stand-in for a device
// service: the GetApps store is not on this device, so every connection reports
// SERVICE_UNAVAILABLE and no referrer is read.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor(@Suppress("unused") private val context: Context) {
    private var ready = false

    fun startConnection(listener: GetAppsReferrerStateListener) {
        ready = false
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun isReady(): Boolean = ready

    fun getInstallReferrer(): GetAppsReferrerDetails =
        throw IllegalStateException("GetApps referrer service is not connected")

    fun endConnection() {
        ready = false
    }

    class Builder internal constructor(private val context: Context) {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient(context)
    }

    companion object {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
        const val FEATURE_NOT_SUPPORTED = 2
        const val DEVELOPER_ERROR = 3

        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
