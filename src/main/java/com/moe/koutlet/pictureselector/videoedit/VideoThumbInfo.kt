/*
 * Pairs a thumbnail's list position with its image file path, which placeholders leave null.
 */
package com.moe.koutlet.pictureselector.videoedit

data class VideoThumbInfo constructor(
    val path: String? = null,
    val index: Int
)
