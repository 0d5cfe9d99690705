/*
 * Shows one product video in a RecyclerView row. bind stores the URL, cover and position, then
 * configures the CustomVideoPlayer, may start playback, and sets a Glide-loaded cover as its
 * thumbnail. Autoplay follows the app config mode: 1 plays whenever the player is idle, 0 plays
 * only when a network is available, and any other value never autoplays. A tap on the video
 * surface saves the play state and reports playPosition through onItemClick.
 */
package com.moe.koutlet.product

import android.view.ViewGroup
import android.widget.ImageView
import app.databinding.ItemVideoPlayerBinding
import util.NetworkUtils
import com.bumptech.glide.Glide
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.constant.Const
import com.moe.koutlet.widget.video.CustomVideoPlayer

class ProductVideoHolder(val binding: ItemVideoPlayerBinding, val onItemClick: (Int) -> Unit) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
    var videoUrl: String = ""
    var cover: String = ""
    /**
     * -1 until bind sets it; both the player and the click callback read it.
     */
    var playPosition: Int = -1
    val mediaPlayer: CustomVideoPlayer
        get() = binding.mediaPlayer
    /**
     * Kept across binds: it is created on the first bind and reused afterwards.
     */
    var thumbView: ImageView? = null

    companion object {
        const val MAX_SIZE = 8

        /** A holder on a new item_video_player row of the banner; taps report the play position. */
        fun create(parent: ViewGroup, onItemClicked: (Int) -> Unit): ProductVideoHolder =
            ProductVideoHolder(
                ItemVideoPlayerBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false),
                onItemClicked
            )
    }

    fun bind(videoUrl: String, position: Int, cover: String) {
        this.videoUrl = videoUrl
        this.cover = cover
        this.playPosition = position
        bindVideoPlayer()
    }

    private fun bindVideoPlayer() {
        binding.mediaPlayer.setPlayTag("ProductVideoHolder")
        binding.mediaPlayer.setPlayPosition(playPosition)
        binding.mediaPlayer.optionPlayer(videoUrl, true)

        // 根据 AppConfig.videoAutoPlayMode 配置决定是否自动播放
        val videoAutoPlayMode = Const.appConfig.value.videoAutoPlayMode
        // E.g. mode 0 while offline gives false; mode 2 gives false whatever the network.
        val autoPlay = videoAutoPlayMode == 1 || (videoAutoPlayMode == 0 && NetworkUtils.isNetworkAvailable(MoeApplication.globalContext))
        binding.mediaPlayer.setUpLazy(videoUrl, true, null, null, "")
        
        // A player that is already playing is not started again.
        if (!binding.mediaPlayer.isInPlayingState && autoPlay) {
            binding.mediaPlayer.startPlayLogic()
        }
        if(thumbView == null) {
            thumbView = ImageView(binding.root.context)
        }
        // A view can have only one parent, so the thumbnail is detached from its previous
        // container before it is handed to the player again.
        if (thumbView?.parent != null) {
            (thumbView?.parent as? ViewGroup)?.removeView(thumbView)
        }
        // thumbView cannot be null here, because it was created above when it was missing.
        Glide.with(binding.root.context).load(cover).into(thumbView!!)
        binding.mediaPlayer.setThumbImageView(thumbView)
        binding.mediaPlayer.setOnSurfaceContainerClicked {
            // 保存播放进度和状态
            binding.mediaPlayer.savePlayState()
            onItemClick(playPosition)
        }

    }
}
