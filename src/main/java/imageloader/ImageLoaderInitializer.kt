package imageloader

import android.content.Context
import com.bumptech.glide.Glide

/**
 * Builds Glide (with the app's Glide module) at start-up, so the first screen's images do not pay
 * for it.
 */
object ImageLoaderInitializer {

    @JvmStatic
    fun init(context: Context) {
        Glide.get(context.applicationContext)
    }
}
