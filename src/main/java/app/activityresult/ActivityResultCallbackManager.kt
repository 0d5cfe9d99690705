/*
 * Declares a handler that takes request code, result code and optional intent data and returns a
 * Boolean, plus a factory that builds ActivityResultCallbackManagerImpl.
 */
package app.activityresult

import android.content.Intent
import com.moe.thirdAuth.helper.ActivityResultCallbackManagerImpl

interface ActivityResultCallbackManager {
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object ActivityResultCallbackManagerFactory {
        @JvmStatic
        fun createManager(): ActivityResultCallbackManager {
            return ActivityResultCallbackManagerImpl()
        }
    }
}
