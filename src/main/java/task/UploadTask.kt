package task

import com.moe.koutlet.base.event.BusinessUploadUserEvent
import polling.PollingTask

/**
 * Uploads the stored user events (k_user_event_records) every minute until the scheduler
 * cancels it; a run with nothing stored sends nothing.
 */
class UploadTask : PollingTask(ID, INTERVAL_MS) {

    override fun execute() {
        BusinessUploadUserEvent.uploadUserEvent()
    }

    private companion object {
        const val ID = 1001
        const val INTERVAL_MS = 60_000L
    }
}
