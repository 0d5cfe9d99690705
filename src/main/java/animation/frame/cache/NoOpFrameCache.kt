/*
 * Implements FrameCache by storing nothing. Every lookup returns null, hasFrame is always false,
 * and clear and the frame callbacks do nothing, so any bitmap reference passed in stays the
 * caller's to close.
 */
package animation.frame.cache

import framecache.FrameCache
import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference

internal class NoOpFrameCache : FrameCache {
    override fun getFallbackFrame(frameNumber: Int): CloseableReference<Bitmap>? = null

    override fun clear() {}

    override fun getScaledFrame(
        frameNumber: Int,
        width: Int,
        height: Int,
    ): CloseableReference<Bitmap>? = null

    override fun hasFrame(frameNumber: Int): Boolean = false

    override fun onFrameCached(
        frameNumber: Int,
        bitmapReference: CloseableReference<Bitmap>,
        frameType: Int,
    ) = Unit

    override fun onFrameRetained(
        frameNumber: Int,
        bitmapReference: CloseableReference<Bitmap>,
        frameType: Int,
    ) = Unit

    override fun getFrame(frameNumber: Int): CloseableReference<Bitmap>? = null
}
