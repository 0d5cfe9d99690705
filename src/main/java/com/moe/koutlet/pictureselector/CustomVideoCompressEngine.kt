/*
 * Compresses each selected video on a background coroutine and reports the result for each source
 * through the selector's key-value callback. For every Uri it reads width, height, bitrate and
 * duration through VideoMetadata, releases the retriever, shrinks the frame to fit 640 pixels, and
 * lowers the bitrate when the file is large for its length. It then passes these values to
 * VideoCompressor, which writes to a new path from Const. The callback receives the original path
 * together with the output path on success, or with null when an exception is thrown.
 */
package com.moe.koutlet.pictureselector

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.VideoCompressEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.moe.koutlet.constant.Const
import com.moe.koutlet.util.MediaFileHelper
import com.moe.uibase.utils.AppLogger
import videolistener.CompressListener
import videocompressor.VideoCompressor
import java.io.File
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CustomVideoCompressEngine : VideoCompressEngine {
    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            source?.let {
                for (uri in it) {
                    val metadata = VideoMetadata(context, uri)
                    var width = metadata.getWidth()
                    var height = metadata.getHeight()
                    var bitrate = metadata.getBitrate().toLong()
                    val duration = metadata.getDuration().toLong()
                    // Rounds up to whole seconds, so 59001 ms becomes 60; a missing duration reads
                    // as 0, and that turns off the bitrate step below.
                    val second = ceil(duration / 1000f).toInt()
                    // All metadata is read before this point, since the retriever cannot be used
                    // once it is released.
                    metadata.release()
                    // Scale down so that the longer side fits into 640 pixels
                    if (width > 640 || height > 640) {
                        // Dividing both sides by the larger ratio keeps the aspect ratio:
                        // 1920x1080 gives a divider of 3 and a size of 640x360.
                        val divider = max(width / 640f, height / 640f)
                        width = (width / divider).toInt()
                        height = (height / divider).toInt()
                    }
                    val videoPath = Const.buildCompressedVideoPath(context)
                    try {
                        // An unknown size becomes 0 MB, which never passes the threshold.
                        val fileSize = MediaFileHelper.getFileSize(context, uri) ?: 0L
                        val videoSize = fileSize / 1024f / 1024f
                        // For example, 59 s gives a threshold of 2.95 MB.
                        if (second > 0 && videoSize > second / 20f) {
                            val bitrateRatio = videoSize / second
                            // This scales the bitrate by the threshold over the actual size: 10 MB
                            // over 100 s has a threshold of 5 MB, so 800000 bps becomes 400000.
                            val newBitrate = (bitrate / bitrateRatio / 20).toLong()
                            AppLogger.info("compute bit rate, size:${videoSize}MB duration:${second}s origin bitRate:$bitrate new bitRate:$newBitrate")
                            bitrate = newBitrate
                        }
                        VideoCompressor.with(context)
                            .from(uri)
                            .to(videoPath)
                            .setVideoWidth(width)
                            .setVideoHeight(height)
                            .setVideoRate(0)
                            .setVideoTimeSecond(duration.toInt())
                            .setVideoBitrate(bitrate.toInt())
                            .setListener(object : CompressListener {
                                override fun onProgress(progress: Float) {
                                }

                                override fun onSuccess() {
                                    AppLogger.info("videoPath:$videoPath size:${File(videoPath!!).length() / 1024f / 1024f}MB")
                                    call?.onCallback(MediaFileHelper.getFilePath(uri), videoPath)
                                }
                            })
                            .start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        call?.onCallback(MediaFileHelper.getFilePath(uri), null)
                    }
                }
            }
        }
    }
}
