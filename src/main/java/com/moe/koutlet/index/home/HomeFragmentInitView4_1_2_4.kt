/*
 * Handles a video tap: the player's play state is saved, then the image preview opens over a
 * one-item list holding the video URL, starting at 0.
 */
package com.moe.koutlet.index.home

import com.moe.koutlet.util.ImagePreviewUtils
import com.moe.koutlet.widget.video.CustomVideoPlayer

internal class HomeFragmentInitView4_1_2_4(private val fragment: HomeFragment) :
    (CustomVideoPlayer, String, String, Int) -> Unit {
    private fun playVideo(videoPlayer: CustomVideoPlayer, videoUrl: String, cover: String, index: Int) {
        videoPlayer.savePlayState()
        // The cover, a fixed holder tag and the item's index go with the request, and the result
        // comes back through the fragment's launcher.
        ImagePreviewUtils.previewImagesForResult(
            fragment.requireActivity(),
            arrayListOf(videoUrl),
            0,
            cover,
            "VideoComponentHolder",
            index,
            fragment.launcher
        );
    }

    override fun invoke(player: CustomVideoPlayer, play: String, cover: String, index: Int) {
        playVideo(player, play, cover, index)
    }
}
