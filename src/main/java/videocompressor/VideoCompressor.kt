package videocompressor

import android.content.Context
import android.net.Uri
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.util.VideoProgressListener
import videolistener.CompressListener

/**
 * Compresses one video into a file: the source, the target path and the output size, bitrate and
 * length are collected, then [start] hands them to VideoProcessor. It runs on the calling thread
 * and reports progress and success to the listener; a failure is thrown to the caller.
 */
class VideoCompressor private constructor(private val context: Context) {
    private var source: Uri? = null
    private var target: String? = null
    private var videoWidth = 0
    private var videoHeight = 0
    private var videoRate = 0
    private var videoTimeSecond = 0
    private var videoBitrate = 0
    private var listener: CompressListener? = null

    fun from(uri: Uri) = apply { source = uri }

    fun to(path: String?) = apply { target = path }

    fun setVideoWidth(width: Int) = apply { videoWidth = width }

    fun setVideoHeight(height: Int) = apply { videoHeight = height }

    /** Frame rate; the processor keeps the source's. */
    fun setVideoRate(rate: Int) = apply { videoRate = rate }

    /** Length to keep; 0 keeps the whole video. */
    fun setVideoTimeSecond(second: Int) = apply { videoTimeSecond = second }

    fun setVideoBitrate(bitrate: Int) = apply { videoBitrate = bitrate }

    fun setListener(listener: CompressListener?) = apply { this.listener = listener }

    fun start() {
        val processor = VideoProcessor.processor(context)
            .input(source)
            .output(target)
        if (videoWidth > 0) processor.outWidth(videoWidth)
        if (videoHeight > 0) processor.outHeight(videoHeight)
        if (videoBitrate > 0) processor.bitrate(videoBitrate)
        if (videoTimeSecond > 0) processor.endTimeMs(videoTimeSecond * 1000)
        processor.progressListener(object : VideoProgressListener {
            override fun onProgress(progress: Float) {
                listener?.onProgress(progress)
            }

            override fun onFinish() {}
        })
        processor.process()
        listener?.onSuccess()
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = VideoCompressor(context)
    }
}
