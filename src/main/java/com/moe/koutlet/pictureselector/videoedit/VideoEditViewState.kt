/*
 * Holds the editor's input and output URIs plus optional thumbnail info.
 */
package com.moe.koutlet.pictureselector.videoedit

import android.net.Uri

data class VideoEditViewState(
    val inputUri: Uri?,
    val outputUri: Uri?,
    val videoThumbInfo: VideoThumbInfo? = null
)
