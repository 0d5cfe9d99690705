/*
 * Serves animation frames from a shared AnimatedDrawableCache, keyed by the image's source or,
 * when there is no source, by the image's hash. cacheFrameBitmaps compresses a batch of decoded
 * bitmaps to a frame rate the cache will accept, then saves it. Every read goes through
 * getPreparedFrames, which returns frames only while the held or looked-up reference is valid.
 * Scaled and fallback frames are never provided, and frame notifications are ignored.
 */
package animation.frame.cache

import numbers.IntMath
import framecache.FrameCache
import animatedimage.AnimatedImage
import animatedimage.AnimatedImageResult
import android.graphics.Bitmap
import com.facebook.fresco.animation.bitmap.preparation.loadframe.FpsCompressorInfo
import animatedcache.AnimatedDrawableCache
import animatedcache.PreparedFrames
import com.facebook.common.references.CloseableReference
import java.util.concurrent.TimeUnit

internal class AnimatedFrameCache
    constructor(
        private val animatedImageResult: AnimatedImageResult,
        private val fpsCompressorInfo: FpsCompressorInfo,
        private val animatedDrawableCache: AnimatedDrawableCache,
    ) : FrameCache {
    private val cacheKey: String = animatedImageResult.source ?: animatedImageResult.image.hashCode().toString()
    // Starts from whatever the shared cache already holds for the key, so frames saved earlier
    // under the same key are used without being prepared again.
    private var cachedFrames: CloseableReference<PreparedFrames>? = animatedDrawableCache.getAnimationFrames(cacheKey)

    override fun getFallbackFrame(frameNumber: Int): CloseableReference<Bitmap>? = null

    override fun cacheFrameBitmaps(frameBitmaps: Map<Int, CloseableReference<Bitmap>>): Boolean {
        val numExpectedFrames = getPreparedFrames()?.frames.orEmpty().size
        // A batch smaller than the prepared frame count counts as success and replaces nothing.
        // With nothing prepared the count is 0, so any batch, even an empty one, goes on to be
        // prepared.
        if (frameBitmaps.size < numExpectedFrames) {
            return true
        }

        cachedFrames = prepareFrames(frameBitmaps)
        return cachedFrames != null
    }

    override fun hasMultipleFrames(): Boolean {
        val preparedFrames = getPreparedFrames()
        return preparedFrames?.frames.orEmpty().size > 1
    }

    override fun getFrame(frameNumber: Int): CloseableReference<Bitmap>? = getPreparedFrames()?.getFrame(frameNumber)

    override fun getScaledFrame(
        frameNumber: Int,
        targetWidth: Int,
        targetHeight: Int,
    ): CloseableReference<Bitmap>? = null

    override fun hasFrame(frameNumber: Int): Boolean = getFrame(frameNumber) != null

    override fun onFrameCached(
        frameNumber: Int,
        bitmapReference: CloseableReference<Bitmap>,
        frameType: Int,
    ) {
    }

    override fun onFrameRetained(
        frameNumber: Int,
        bitmapReference: CloseableReference<Bitmap>,
        frameType: Int,
    ) {
    }

    override fun clear() {
        evictCache()
    }

    private fun prepareFrames(frameBitmaps: Map<Int, CloseableReference<Bitmap>>): CloseableReference<PreparedFrames>? {
        var preparedFrames: CloseableReference<PreparedFrames>? = null
        var fps = computeFps(animatedImageResult.image)
        // Tries the computed frame rate first and lowers it by one after each rejected save. If
        // the rate starts at 1 or below, the loop never runs and null is returned.
        while (preparedFrames == null && fps > 1) {
            val compressionInfo = fpsCompressorInfo.compress(animatedImageResult.image.duration, frameBitmaps, fps)
            val compressed =
                PreparedFrames(
                    compressionInfo.compressedAnim,
                    compressionInfo.realToCompressIndexMap,
                )
            preparedFrames = animatedDrawableCache.saveAnimation(cacheKey, compressed)
            if (preparedFrames != null) {
                // Frames dropped by compression are closed only once a save succeeds.
                compressionInfo.removedFrames.forEach(CloseableReference<Bitmap>::close)
            }
            fps--
        }
        return preparedFrames
    }

    // Works out the average frame time in ms, then frames per second, with each divisor floored at
    // 1. For example, 2000 ms over 50 frames gives 40 ms, and 1000 / 40 = 25.
    private fun computeFps(animatedImage: AnimatedImage): Int {
        val frameDuration = animatedImage.duration / IntMath.atLeast(animatedImage.frameCount, 1)
        return (TimeUnit.SECONDS.toMillis(1) / IntMath.atLeast(frameDuration, 1)).toInt()
    }

    private fun evictCache() {
        animatedDrawableCache.removeAnimation(cacheKey)
        cachedFrames = null
    }

    // A reference found by lookup is not stored back into cachedFrames, so the lookup repeats
    // until cacheFrameBitmaps sets the field. Locking the reference keeps the validity check and
    // get together.
    @Synchronized
    private fun getPreparedFrames(): PreparedFrames? {
        val memoryCache = cachedFrames ?: animatedDrawableCache.getAnimationFrames(cacheKey)
        if (memoryCache == null) return null

        synchronized(memoryCache) {
            return if (memoryCache.isValid()) memoryCache.get() else null
        }
    }

    companion object {}
}
