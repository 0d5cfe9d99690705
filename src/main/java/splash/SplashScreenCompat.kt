package splash

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps the launch screen (the start activity's window background) in front until the activity
 * says it may draw: while the condition holds, every draw of the content is held back.
 */
object SplashScreenCompat {

    fun interface KeepOnScreenCondition {
        fun shouldKeepOnScreen(): Boolean
    }

    class SplashScreen internal constructor(private val activity: Activity) {

        fun setKeepOnScreenCondition(condition: KeepOnScreenCondition) {
            val content = activity.findViewById<View>(android.R.id.content)
            content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (condition.shouldKeepOnScreen()) return false
                    content.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            })
        }
    }

    /** Call before the activity's super.onCreate, as the screens do. */
    @JvmStatic
    fun install(activity: Activity): SplashScreen = SplashScreen(activity)
}
