/*
 * Builds the ImageDecoder for the running Android version, together with the buffer pool it
 * decodes with. createPlatformDecoder picks the Oreo or the legacy decoder by SDK level. It hands
 * the chosen decoder the factory's bitmap pool, a pool from createDecodeBuffers and the given
 * options.
 */
package decoder

import android.os.Build
import app.memory.pool.PoolFactory
import pool.ByteBufferPool
import pool.SizedByteBufferPool
import java.nio.ByteBuffer
import buffer.DecodeBufferHolder

object PlatformDecoderFactory {
    @JvmStatic
    fun createPlatformDecoder(
        poolFactory: PoolFactory,
        gingerbreadDecoderEnabled: Boolean,
        useDecodeBufferHelper: Boolean,
        platformDecoderOptions: PlatformDecoderOptions
    ): ImageDecoder =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            OreoPlatformDecoder(
                poolFactory.bitmapPool,
                createDecodeBuffers(poolFactory, useDecodeBufferHelper),
                platformDecoderOptions
            )
        else
            LegacyPlatformDecoder(
                poolFactory.bitmapPool,
                createDecodeBuffers(poolFactory, useDecodeBufferHelper),
                platformDecoderOptions
            )

    @JvmStatic
    fun createDecodeBuffers(
        poolFactory: PoolFactory,
        useDecodeBufferHelper: Boolean
    ): ByteBufferPool<ByteBuffer> {
        // With the helper flag set, each call returns the same shared DecodeBufferHolder.INSTANCE.
        return if (useDecodeBufferHelper) {
            DecodeBufferHolder.INSTANCE
        } else {
            val poolSize = poolFactory.decodeBufferCount
            val pool = SizedByteBufferPool<ByteBuffer>(poolSize)
            // Otherwise a new pool is filled up front by releasing decodeBufferCount newly
            // allocated buffers into it. For example, a count of 3 gives three buffers of
            // DecodeBufferHolder.bufferSize() bytes, ready to take.
            repeat(poolSize) {
                pool.release(ByteBuffer.allocate(DecodeBufferHolder.bufferSize()))
            }
            pool
        }
    }
}
