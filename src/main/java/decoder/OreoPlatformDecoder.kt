/*
 * Supplies the Oreo-and-later byte-size rule for PlatformDecoder. A bitmap is sized by the config
 * the decode reported in options.outConfig.
 */
package decoder

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.memory.pool.BitmapPool
import com.facebook.imageutils.BitmapUtil
import pool.ByteBufferPool
import java.nio.ByteBuffer

/**
 * Decoder for platforms since Oreo.
 */
@TargetApi(26)
class OreoPlatformDecoder(
    bitmapPool: BitmapPool,
    decodeBuffers: ByteBufferPool<ByteBuffer>,
    private val platformDecoderOptions: PlatformDecoderOptions
) : PlatformDecoder(bitmapPool, decodeBuffers, platformDecoderOptions) {
    public override fun getSizeInBytes(
        width: Int,
        height: Int,
        options: BitmapFactory.Options
    ): Int {
        // A null outConfig is sized as ARGB_8888 at four bytes per pixel, so a 100 by 100 image
        // counts as 40,000 bytes.
        val bitmapConfig = options.outConfig ?: Bitmap.Config.ARGB_8888
        return BitmapUtil.getSizeInByteForBitmap(width, height, bitmapConfig)
    }
}
