package com.moe.koutlet.widget.video

/**
 * 播放视频的信息
 */
data class VideoPlayerInfo(
    val videoUrl: String, // 视频链接
    val playingLocation: Long, // 播放位置
    var isMute: Boolean // 是否静音
)
