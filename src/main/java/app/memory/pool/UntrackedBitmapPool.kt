/*
 * Creates bitmaps without tracking: height ceil(size/2) at 2 bytes per RGB_565 pixel, so size 5
 * gets 6 bytes.
 */
package app.memory.pool

import android.graphics.Bitmap

class UntrackedBitmapPool : BitmapPool {
  override fun get(size: Int): Bitmap =
          Bitmap.createBitmap(1, Math.ceil(size / 2.0).toInt(), Bitmap.Config.RGB_565)

  override fun release(value: Bitmap) {
    value.recycle()
  }
}
