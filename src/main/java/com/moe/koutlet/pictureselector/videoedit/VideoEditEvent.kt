/*
 * Events from video editing; SaveCropVideo carries the cropped output's URI and duration.
 */
package com.moe.koutlet.pictureselector.videoedit

import android.net.Uri

sealed interface VideoEditEvent {
    data class SaveCropVideo(
        val outputUri: Uri,
        val outputDuration: Long
    ) : VideoEditEvent
}
