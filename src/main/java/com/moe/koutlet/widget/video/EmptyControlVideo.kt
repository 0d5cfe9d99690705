/*
 * A player view with all standard widgets hidden, which CustomVideoPlayer.showSmall creates as its
 * small player. Its helpers wrap base methods for seeking, attaching the texture view and copying
 * parameters, and a debounced surface tap calls a settable callback.
 */
package com.moe.koutlet.widget.video

import com.shuyu.gsyvideoplayer.GSYVideoManager
import clicks.setDebouncedClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.moe.koutlet.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class EmptyControlVideo : StandardGSYVideoPlayer {

    /**
     * Assigned in init; reading it earlier throws.
     */
    private lateinit var surfaceContainer: View
    private var onSurfaceContainerClicked: () -> Unit = {}
    /**
     * Goes through the shared GSYVideoManager, so it affects the current playback, not only this
     * view.
     */
    fun setNeedMute(needMute: Boolean) {
        GSYVideoManager.instance().setNeedMute(needMute)
    }

    fun setOnSurfaceContainerClicked(callback: () -> Unit) {
        onSurfaceContainerClicked = callback
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_empty_control_player
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context?) {
        super.init(context)
        surfaceContainer = findViewById(R.id.surface_container)
        // Runs after super.init so the standard controls it sets up are hidden.
        hideAllWidget()
        // Taps closer than 500 ms to the previous one are dropped.
        surfaceContainer.setDebouncedClickListener(500L) {
            onSurfaceContainerClicked()
        }
    }

    override fun onPrepared() {
        super.onPrepared()
    }


    fun seekToPlayPosition(playPosition: Long) {
        seekTo(playPosition)
    }

    fun addTextureView2() {
        addTextureView()
    }

    fun clone(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        cloneParams(from, to)
    }
}
