package push

import android.content.Context
import com.google.firebase.FirebaseApp

/** Starts Firebase, which FCM push (token and topics) needs before its first use. */
object PushInitializer {

    @JvmStatic
    fun init(context: Context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        }
    }
}
