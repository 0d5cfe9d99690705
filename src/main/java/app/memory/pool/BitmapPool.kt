/*
 * A Fresco Pool that hands out and takes back Bitmap objects.
 */
package app.memory.pool

import android.graphics.Bitmap
import com.facebook.common.memory.Pool

interface BitmapPool : Pool<Bitmap>
