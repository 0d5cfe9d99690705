/*
 * Extracts evenly spaced thumbnail frames from a video, scales each to 28dp wide, saves it to a
 * cache file and reports its path and index through onCallback. startExtract reads the duration on
 * IO, picks a frame count from maxClipTime, then saves frames in order. stopExtract sets a
 * volatile flag that is checked before each frame, releases the frame source, cancels the job and
 * deletes the video cache directory in the background.
 */
package com.moe.koutlet.pictureselector.videoedit

import android.graphics.Bitmap
import android.net.Uri

import display.contextDpToPx

import com.moe.koutlet.MoeApplication
import com.moe.koutlet.constant.Const
import com.moe.koutlet.pictureselector.VideoMetadata
import com.moe.koutlet.util.MediaFileHelper
import com.moe.koutlet.util.deleteFileTree
import com.moe.uibase.utils.AppLogger

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ExtractFrameWorker(
    private val scope: CoroutineScope,
    private val videoUri: Uri,
    private val maxClipTime: Long,
    private val onCallback: (framePath: String?, position: Int) -> Unit
) {
    private var extractJob: Job?=null
    private val frameSource = VideoMetadata(MoeApplication.context, videoUri)
    /**
     * Volatile because stopExtract writes it from the caller's thread while the IO loop reads it.
     */
    @Volatile private var stopped=false
    private fun saveFrame(position: Long): String? {
        val srcBitmap = frameSource.getFrame(position)
        if (srcBitmap != null) {
            // Scale to a 28dp wide thumbnail, keeping the aspect ratio
            val bitmap =  Bitmap.createScaledBitmap(srcBitmap,
                                               contextDpToPx(28,MoeApplication.context),
                    (srcBitmap.height /(srcBitmap.width*1.0f/contextDpToPx(28,MoeApplication.context))).toInt(),true)
            val framePath = Const.buildCachePath(MoeApplication.context, "video")
            MediaFileHelper.saveBitmap(bitmap, File(framePath))
            if (srcBitmap.isRecycled.not()) {
                srcBitmap.recycle()
            }
            return framePath
        }
        // Null when no frame could be read; the callback still receives that index with a null
        // path.
        return null
    }

    fun startExtract() {
        extractJob = scope.launch {
            try {
                val duration = withContext(Dispatchers.IO) {
                    frameSource.getDuration()
                }

                // For example, maxClipTime 10000 and duration 30000 give 30000 / 1000 = 30 frames,
                // one per tenth of the max clip length.
                val frameCount = if (duration <= maxClipTime) {
                    10
                } else {
                    (duration / (maxClipTime / 10f)).toInt()
                }
                withContext(Dispatchers.IO) {
                    // Long division, so 30000 / 29 gives 1034 ms between frames.
                    val interval = duration / (frameCount - 1)
                    for (i in 0 until frameCount) {
                        if(stopped){
                           AppLogger.d("ExtractFrame --------stop-->>>>>>>>>")
                            frameSource.release()
                           break
                        }
                        val position = i * interval
                        // The last frame is taken 800 ms before the end when frames are over a
                        // second apart, and otherwise at the very end.
                        if (i == frameCount - 1) {
                            if (interval > 1000) {
                                onCallback(saveFrame(duration-800), i)
                            } else {
                                onCallback(saveFrame(duration), i)
                            }
                        } else {
                            onCallback(saveFrame(position), i)
                        }
                    }
                }
                frameSource.release()
            } catch (e: Exception) {
                // Any exception, including cancellation from stopExtract, is printed and swallowed
                // here.
                e.printStackTrace()
            }
        }


    }

    fun stopExtract() {
        stopped=true
        frameSource.release()
        extractJob?.cancel()
        GlobalScope.launch {
            File(Const.buildVideoCacheDirPath(MoeApplication.context)).deleteFileTree()
        }
    }
}
