/*
 * Starts or stops the polling upload task, scheduling it only when stored user-event records exist
 * under the same key the uploader reads.
 */
package com.moe.koutlet.base.event

import prefs.ConfigPreferences
import com.moe.koutlet.base.event.pollingtask.PollingTaskManager
import task.UploadTask

internal object UserEventScheduler {
    fun scheduleUpload(context: android.content.Context) {
        val jsonEvents = ConfigPreferences.getPreferences(context, "u_config")
            .getString("k_user_event_records")
        // Empty or missing records schedule nothing.
        if (!jsonEvents.isNullOrEmpty()) {
            PollingTaskManager.getInstance().schedule(UploadTask())
        }
    }

    fun cancelUpload() {
        PollingTaskManager.getInstance().cancelAll()
    }
}
