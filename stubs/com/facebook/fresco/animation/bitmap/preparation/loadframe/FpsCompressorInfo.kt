// Stand-in for Fresco 3's com.facebook.fresco.animation.bitmap.preparation.loadframe.FpsCompressorInfo
// (the served Fresco is 2.5.0, which lacks it). Drops frames of an animation so that it plays at a
// lower frame rate: each kept frame stands for the frames up to the next kept one.
package com.facebook.fresco.animation.bitmap.preparation.loadframe

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference
import java.util.concurrent.TimeUnit

class FpsCompressorInfo(private val maxFpsRender: Int = Int.MAX_VALUE) {

    class CompressionResult(
        val compressedAnim: Map<Int, CloseableReference<Bitmap>>,
        val realToCompressIndexMap: Map<Int, Int>,
        val removedFrames: List<CloseableReference<Bitmap>>,
    )

    /**
     * Keeps the frames that a [targetFps] playback of [durationMs] shows; the others are returned
     * in removedFrames for the caller to close.
     */
    fun compress(durationMs: Int, frameBitmaps: Map<Int, CloseableReference<Bitmap>>, targetFps: Int): CompressionResult {
        val indexMap = calculateReducedIndexes(durationMs, frameBitmaps.size, targetFps)
        val kept = LinkedHashMap<Int, CloseableReference<Bitmap>>()
        val removed = ArrayList<CloseableReference<Bitmap>>()
        for ((index, bitmap) in frameBitmaps) {
            if (indexMap[index] == index) kept[index] = bitmap else removed.add(bitmap)
        }
        return CompressionResult(kept, indexMap, removed)
    }

    /** For each frame index, the index of the kept frame shown in its place. */
    fun calculateReducedIndexes(durationMs: Int, frameCount: Int, targetFps: Int): Map<Int, Int> {
        if (frameCount <= 0) return emptyMap()
        val animationFps = (TimeUnit.SECONDS.toMillis(1) * frameCount / durationMs.coerceAtLeast(1)).toInt().coerceAtLeast(1)
        val fps = targetFps.coerceAtMost(maxFpsRender).coerceIn(1, animationFps)
        val step = animationFps / fps.toFloat()
        val result = LinkedHashMap<Int, Int>()
        var nextKept = 0f
        var lastKept = 0
        for (index in 0 until frameCount) {
            if (index >= nextKept) {
                lastKept = index
                nextKept += step
            }
            result[index] = lastKept
        }
        return result
    }
}
