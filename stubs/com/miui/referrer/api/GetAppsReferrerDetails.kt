// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer.api, not on Maven
// Central): the referrer details, never handed out because the store is absent.
package com.miui.referrer.api

class GetAppsReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val installVersion: String?,
)
