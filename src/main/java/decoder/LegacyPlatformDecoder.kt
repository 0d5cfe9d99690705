/*
 * Supplies the pre-Oreo byte-size rule for PlatformDecoder. A bitmap is sized by its width, its
 * height and the config the caller requested in options.
 */
package decoder

import android.annotation.TargetApi
import android.graphics.BitmapFactory
import app.memory.pool.BitmapPool
import com.facebook.imageutils.BitmapUtil
import pool.ByteBufferPool
import java.nio.ByteBuffer

/**
 * Decoder used below API 26.
 */
@TargetApi(21)
class LegacyPlatformDecoder(
    bitmapPool: BitmapPool,
    decodeBuffers: ByteBufferPool<ByteBuffer>,
    platformDecoderOptions: PlatformDecoderOptions
) : PlatformDecoder(bitmapPool, decodeBuffers, platformDecoderOptions) {
    override fun getSizeInBytes(
        width: Int,
        height: Int,
        options: BitmapFactory.Options
    ): Int {
        // checkNotNull throws IllegalStateException if inPreferredConfig was left null.
        val bitmapConfig = checkNotNull(options.inPreferredConfig)
        return BitmapUtil.getSizeInByteForBitmap(width, height, bitmapConfig)
    }
}
