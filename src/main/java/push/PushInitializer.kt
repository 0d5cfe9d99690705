package push

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * Sets up Firebase (push messages and topics) before FcmTopicManager asks it for a token. The
 * app's own Firebase config is used when the resources hold one; otherwise the placeholder
 * project below, like the other SDK keys of the app.
 */
object PushInitializer {
    private const val APP_ID = "1:000000000000:android:0000000000000000"
    private const val API_KEY = "YOUR_FIREBASE_API_KEY"
    private const val PROJECT_ID = "YOUR_FIREBASE_PROJECT_ID"

    fun init(context: Context) {
        if (FirebaseApp.getApps(context).isNotEmpty()) return
        FirebaseApp.initializeApp(context)
            ?: FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder()
                    .setApplicationId(APP_ID)
                    .setApiKey(API_KEY)
                    .setProjectId(PROJECT_ID)
                    .build()
            )
    }
}
