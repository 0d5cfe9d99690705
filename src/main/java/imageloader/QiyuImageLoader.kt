package imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader

/**
 * Loads the customer-service chat's pictures with Glide. A size of 0 or less means the picture's
 * own size.
 */
class QiyuImageLoader(context: Context) : UnicornImageLoader {

    private val context: Context = context.applicationContext

    private fun size(value: Int) = if (value > 0) value else Target.SIZE_ORIGINAL

    /** Blocks until the picture is there, so never call it on the main thread; null when it fails. */
    override fun loadImageSync(uri: String?, width: Int, height: Int): Bitmap? {
        if (uri.isNullOrEmpty()) return null
        return try {
            Glide.with(context).asBitmap().load(uri).submit(size(width), size(height)).get()
        } catch (e: Exception) {
            null
        }
    }

    override fun loadImage(uri: String?, width: Int, height: Int, listener: ImageLoaderListener?) {
        if (uri.isNullOrEmpty()) {
            listener?.onLoadFailed(IllegalArgumentException("empty uri"))
            return
        }
        Glide.with(context).asBitmap().load(uri).into(object : CustomTarget<Bitmap>(size(width), size(height)) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                listener?.onLoadComplete(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                listener?.onLoadFailed(IllegalStateException("could not load $uri"))
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
