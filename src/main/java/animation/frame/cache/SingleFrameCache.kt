/*
 * Keeps at most one retained frame, held as its own cloned reference together with its frame
 * number, with all access synchronized on the instance. onFrameRetained replaces the held frame,
 * and reads hand out fresh clones that the caller must close. releaseFrame closes the held copy
 * and resets the number.
 */
package animation.frame.cache

import framecache.FrameCache
import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference

internal class SingleFrameCache : FrameCache {
    /**
     * -1 marks the cache as empty, so no real frame number matches it.
     */
    private var cachedFrameNumber = -1

    private var cachedBitmap: CloseableReference<Bitmap>? = null

    @Synchronized
    override fun getFallbackFrame(frameNumber: Int): CloseableReference<Bitmap>? = CloseableReference.cloneOrNull(cachedBitmap)

    @Synchronized
    override fun clear() = releaseFrame()

    @Synchronized
    override fun getScaledFrame(
        frameNumber: Int,
        targetWidth: Int,
        targetHeight: Int,
    ): CloseableReference<Bitmap>? {
        // Returns a clone and then drops the cache's own copy, so a scaled read empties the cache.
        // The size arguments are ignored.
        try {
            return CloseableReference.cloneOrNull(cachedBitmap)
        } finally {
            releaseFrame()
        }
    }

    @Synchronized
    override fun hasFrame(frameNumber: Int): Boolean = frameNumber == cachedFrameNumber && CloseableReference.isValid(cachedBitmap)

    override fun onFrameCached(
        frameNumber: Int,
        bitmapReference: CloseableReference<Bitmap>,
        frameType: Int,
    ) = Unit

    @Synchronized
    override fun onFrameRetained(
        frameNumber: Int,
        bitmapReference: CloseableReference<Bitmap>,
        frameType: Int,
    ) {
        // If the same underlying bitmap is already held, the current reference and frame number
        // stay unchanged.
        if (cachedBitmap != null && bitmapReference.get() == cachedBitmap?.get()) {
            return
        }
        CloseableReference.closeSafely(cachedBitmap)
        cachedBitmap = CloseableReference.cloneOrNull(bitmapReference)
        cachedFrameNumber = frameNumber
    }

    @Synchronized
    override fun getFrame(frameNumber: Int): CloseableReference<Bitmap>? =
        if (cachedFrameNumber == frameNumber) CloseableReference.cloneOrNull(cachedBitmap) else null

    @Synchronized
    private fun releaseFrame() {
        CloseableReference.closeSafely(cachedBitmap)
        cachedBitmap = null
        cachedFrameNumber = -1
    }

    companion object {}
}
