/*
 * Wraps a MediaMetadataRetriever opened on one video Uri and exposes its duration, bitrate,
 * dimensions and frames; callers must call release when done.
 */
package com.moe.koutlet.pictureselector

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

class VideoMetadata(context: Context?, uri: Uri) {

    private val retriever = MediaMetadataRetriever()

    init {
        try {
            // On failure the retriever is released before rethrowing, so a failed construction
            // leaves nothing for the caller to free.
            retriever.setDataSource(context, uri)
        } catch (e: Exception) {
            retriever.release()
            throw e
        }
    }

    // 获取视频时长（毫秒）
    fun getDuration(): Long {
        val duration =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // Missing or empty metadata gives 0.
        return duration?.takeIf { it.isNotEmpty() }?.toLong() ?: 0
    }

    // 获取视频比特率（bps）
    fun getBitrate(): Long {
        val bitrate =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
        return bitrate?.takeIf { it.isNotEmpty() }?.toLong() ?: 0
    }

    // 获取视频宽度（像素）
    fun getWidth(): Int {
        val width =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        // A missing width is reported as -1.
        return width?.takeIf { it.isNotEmpty() }?.toInt() ?: -1
    }

    // 获取视频高度（像素）
    fun getHeight(): Int {
        val height =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        return height?.takeIf { it.isNotEmpty() }?.toInt() ?: -1
    }

    fun getFrame(timeMs: Long): Bitmap? {
        // Multiplies by 1000 because getFrameAtTime takes microseconds; it returns the nearest
        // sync frame, not the exact time.
        return retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
    }

    // 释放资源
    fun release() {
        retriever.release()
    }
}
