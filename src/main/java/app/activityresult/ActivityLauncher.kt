package app.activityresult

import android.content.Intent

/**
 * Interface defining the contract for starting an activity for result.
 */
interface ActivityLauncher {
    /**
     * Starts an activity for result.
     *
     * @param intent      The intent to start the activity.
     * @param requestCode The request code identifying the request.
     */
    fun startActivityForResult(intent: Intent, requestCode: Int)
}
