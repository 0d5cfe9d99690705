/*
 * Hands out 1-pixel-wide RGB_565 bitmaps and tracks live ones in an identity set until release
 * removes and recycles them.
 */
package app.memory.pool

import android.graphics.Bitmap
import com.facebook.common.internal.Sets

class TrackingBitmapPool : BitmapPool {
  val bitmaps = Sets.newIdentityHashSet<Bitmap>()

  override fun get(size: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(1, Math.ceil(size / 2.0).toInt(), Bitmap.Config.RGB_565)
    bitmaps.add(bitmap)
    return bitmap
  }

  override fun release(value: Bitmap) {
    bitmaps.remove(value)
    value.recycle()
  }
}
