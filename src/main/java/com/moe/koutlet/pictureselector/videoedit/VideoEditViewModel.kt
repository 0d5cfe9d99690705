/*
 * Trims the video at the input URI to a clip of at most `maxLength` ms, scales it down and lowers
 * its bitrate, and writes the result to the output URI. It also extracts thumbnail frames from the
 * same video. Both URIs come from the `SavedStateHandle` and live in `state`. `clipVideo` reads
 * them and runs `VideoProcessor` on the IO dispatcher under a timeout, reporting through
 * `singleEvent` and `events`. `startExtractFrame` keeps its worker so `onCleared` can stop it.
 */
package com.moe.koutlet.pictureselector.videoedit

import kotlin.ranges.coerceAtLeast
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.pictureselector.VideoMetadata
import com.moe.koutlet.util.MediaFileHelper
import com.moe.koutlet.util.SharedFlowEvents
import com.moe.koutlet.util.setEvent
import com.moe.koutlet.util.setState
import com.moe.uibase.utils.AppLogger
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.util.VideoProgressListener
import java.io.File
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class VideoEditViewModel(
    savedStateHandle: SavedStateHandle,
) : MviViewModel() {
    /**
     * The state is seeded from the saved-state keys, and either URI may be null.
     */
    private val _state = MutableStateFlow(
        VideoEditViewState(
            inputUri = savedStateHandle["video_input_uri"],
            outputUri = savedStateHandle["video_output_uri"]
        )
    )
    val state: StateFlow<VideoEditViewState> = _state.asStateFlow()

    private val _events = SharedFlowEvents<VideoEditEvent>()
    val events: SharedFlow<List<VideoEditEvent>> = _events.asSharedFlow()

    /**
     * This holds the most recent worker so `onCleared` can stop it. Each call to
     * `startExtractFrame` replaces it.
     */
    private var extractFrameWorker: ExtractFrameWorker? = null

    /**
     * An `endTimeMs` of 0 means "to the end of the video", still capped at `maxLength`.
     */
    fun clipVideo(
        startTimeMs: Long = 0,
        endTimeMs: Long = 0,
        maxLength: Long = 15000,
    ) {
        // Without an input URI the call returns silently, with no events.
        val uri: Uri = state.value.inputUri ?: return
        val metadata = VideoMetadata(MoeApplication.context, uri)
        viewModelScope.launch {
            try {
                // Bounds the whole job to 30000 ms. If the timeout fires, its cancellation
                // exception is caught as an `Exception`, and the failure-toast path runs.
                withTimeout(30000) {
                    singleEvent.send(UiEvent.Complete)
                    withContext(Dispatchers.IO) {
                        val duration: Long
                        var width = metadata.getWidth()
                        var height = metadata.getHeight()
                        var bitrate = metadata.getBitrate()
                        duration = metadata.getDuration()
                        // Duration in whole seconds, rounded up: 12345 ms gives 13.
                        var time = ceil(duration / 1000f).toInt()
                        // All four metadata values are read before release, and nothing reads
                        // `metadata` afterwards.
                        metadata.release()
                        val maxResolution = 640
                        // scale the output down when a side exceeds maxResolution
                        if (width > maxResolution || height > maxResolution) {
                            // The ratio is the larger of width/640 and height/640, so the aspect
                            // ratio is kept and the longer side becomes 640. For example,
                            // 1920x1080 gives max(3, 1.6875) = 3, so the output is 640x360.
                            val ratio = (
                                width.toFloat() / maxResolution).coerceAtLeast(
                                height.toFloat() / maxResolution
                            ).toFloat()
                            width = (width.toFloat() / ratio).toInt()
                            height = (height.toFloat() / ratio).toInt()
                        }

                        val context = MoeApplication.context
                        // If the output URI is null this throws, and the inner catch turns that
                        // into the failure toast.
                        val outputFile =
                            state.value.outputUri!!
                        val outputPath = outputFile.path
                        try {
                            val fileSize =
                                MediaFileHelper.getFileSize(context, uri) ?: 0L
                            // Bytes converted to MB. An unknown size becomes 0, which never passes
                            // the check below, so the bitrate is kept.
                            val size = fileSize / 1024f / 1024f
                            // lower the bitrate of large files
                            if (size > time / 20f) {
                                // The threshold is 1 MB per 20 s. For example, 40 MB over 20 s at
                                // 8,000,000 bps gives 8,000,000 / 2 / 20 = 200,000.
                                val newBitRate = (bitrate / (size / time) / 20).toLong()
                                AppLogger.info(
                                    "compute bit rate, size:" + size + "MB duration:" + time +
                                            "s origin bitRate:" + bitrate + " new bitRate:" + newBitRate
                                )
                                bitrate = newBitRate
                            }

                            // If the requested span fits within `maxLength`, the given end is
                            // used, or when it is 0, the video's end capped at start +
                            // `maxLength`. A longer span is cut to start + `maxLength`. For
                            // example, start 5000, end 0, duration 30000 and max 15000 give 20000.
                            val realEndMs = if (endTimeMs - startTimeMs <= maxLength) {
                                if (endTimeMs != 0L) {
                                    endTimeMs.toInt()
                                } else {
                                    (if (duration - startTimeMs <= maxLength) {
                                        duration
                                    } else {
                                        startTimeMs + maxLength
                                    }).toInt()
                                }
                            } else {
                                (startTimeMs + maxLength).toInt()
                            }
                            // `process()` runs in the IO context, and the listener reports
                            // progress and completion.
                            VideoProcessor.processor(MoeApplication.context).input(uri).output(
                                outputPath
                            ).outWidth(width).outHeight(
                                height
                            ).startTimeMs(startTimeMs.toInt()).endTimeMs(realEndMs)
                                .bitrate(bitrate.toInt())
                                .progressListener(object : VideoProgressListener {
                                    // processing progress
                                    override fun onProgress(progress: Float) {
                                        AppLogger.info("video progress: " + progress)
                                    }

                                    // processing finished
                                    override fun onFinish() {
                                        AppLogger.info(
                                            "videoPath:" + outputPath + " size:" +
                                                    File(outputPath!!).length() / 1024f / 1024f +
                                                    "MB  duration:" + (endTimeMs - startTimeMs) + "ms"
                                        )
                                        // Emits from a `viewModelScope` coroutine. The reported
                                        // clip length is `realEndMs - startTimeMs`, not the
                                        // requested span.
                                        viewModelScope.launch {
                                            _events.setEvent(
                                                VideoEditEvent.SaveCropVideo(
                                                    outputFile,
                                                    realEndMs - startTimeMs
                                                )
                                            )
                                        }
                                    }
                                }).process()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            singleEvent.send(UiEvent.ShowToast("Failed to crop video！"))
                        } finally {
                            singleEvent.send(UiEvent.Dismiss)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                singleEvent.send(UiEvent.ShowToast("Failed to crop video！"))
            } finally {
                singleEvent.send(UiEvent.Dismiss)
            }
        }
    }

    /**
     * Each call builds and starts a new worker. Its callback replaces `videoThumbInfo` with the
     * latest frame path and index.
     */
    fun startExtractFrame() {
        if (state.value.inputUri == null) return
        ExtractFrameWorker(
            viewModelScope,
            state.value.inputUri!!,
            15000,
        ) { path, index ->
            _state.setState { copy(videoThumbInfo = VideoThumbInfo(path, index)) }
        }.also { extractFrameWorker = it }.startExtract()
    }


    /**
     * Stops any running extraction when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        extractFrameWorker?.stopExtract()
    }
}
