/*
 * Plays video without visible controls, follows its host screen's lifecycle and remembers playback
 * for each list slot. A companion map shared by all instances stores URL, position and mute flag
 * under a key built from the play tag and position. savePlayState and updateIsMute write that map;
 * onPrepared reads it through isNeedMute and getCurPlayingPosition to restore mute and seek.
 * Auto-completion clears the entry, and so does destruction of any host that is not a
 * PreviewActivity. When the context is a LifecycleOwner, pause, resume and release follow the
 * screen; optionPlayer sets the source before playback starts.
 */
package com.moe.koutlet.widget.video

import com.shuyu.gsyvideoplayer.GSYVideoManager
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.base.PreviewActivity
import com.moe.uibase.utils.AppLogger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.util.concurrent.ConcurrentHashMap

open class EmptyVideoPlayer : StandardGSYVideoPlayer, LifecycleEventObserver {

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        // The map is static, so a new player with the same tag and position resumes from the state
        // left by an earlier one, even on another screen.
        val sVideoUrlMap = ConcurrentHashMap<String, VideoPlayerInfo>()
    }


    override fun getLayoutId(): Int {
        return LayoutRes.empty_video_player
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AppLogger.info("onAttachedToWindow..." + this.hashCode())
        (context as? LifecycleOwner)?.lifecycle?.let {
            // Removing before adding keeps a single registration and brings back observation
            // dropped by onAutoCompletion when the view is attached again.
            it.removeObserver(this)
            it.addObserver(this)
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AppLogger.info("onDetachedFromWindow..." + this.hashCode())
    }

    public override fun init(context: Context) {
        super.init(context)
        // 获取 Lifecycle 对象
        val lifecycleOwner = context as? LifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(this)
        // 隐藏所有view
        hideAllWidget()
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // Texture rendering keeps the thumbnail until onSurfaceUpdated; other render types hide it
        // as soon as the surface exists.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
                mThumbImageViewLayout.visibility = INVISIBLE
            }
        }
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }

    /**
     * 重置某个详情的播放状态
     */
    private fun resetVideoPlayerPosition() {
        // With no entry, the next prepare seeks to 0 and starts muted, because both lookups fall
        // back to those defaults.
        mCurrentPosition = 0
        sVideoUrlMap.remove(getPlayerKey())
    }

    fun optionPlayer(
        url: String,
        cache: Boolean,
        title: String = ""
    ) {
        setAutoFullWithSize(true)
        setReleaseWhenLossAudio(true)
        setShowFullAnimation(false)
        setIsTouchWiget(false)
        // The title defaults to an empty string, and the cache flag is passed through unchanged.
        setSwitchUrl(url)
        setSwitchCache(cache)
        setSwitchTitle(title)
    }

    open fun setSwitchUrl(url: String) {
        mUrl = url
        // mOriginUrl is the value compared with the stored videoUrl, so a saved entry applies only
        // to the same URL.
        mOriginUrl = url
    }

    open fun setSwitchCache(cache: Boolean) {
        mCache = cache
    }

    open fun setSwitchTitle(title: String) {
        mTitle = title
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        AppLogger.info("onAutoCompletion..." + this.hashCode())
        resetVideoPlayerPosition()
        // 当前页面移除监听
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
    }

    override fun onCompletion() {
        AppLogger.info("onCompletion..." + this.hashCode())
        // Saved before super, so the state is captured before the base class handles completion.
        savePlayState()
        super.onCompletion()
    }

    open fun savePlayState() {
        // Nothing is written when not playing, so any earlier entry stays as it was.
        if (isInPlayingState) {
            sVideoUrlMap[getPlayerKey()] = VideoPlayerInfo(
                videoUrl = mOriginUrl,
                playingLocation = currentPositionWhenPlaying,
                isMute = GSYVideoManager.instance().isNeedMute()
            )
        }
    }

    public override fun setViewShowState(view: View?, visibility: Int) {
        // Hide requests for the thumbnail are dropped here; only the surface callbacks hide it, by
        // setting its visibility directly.
        if (view === mThumbImageViewLayout && visibility != VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun onPrepared() {
        super.onPrepared()
        AppLogger.info("onPrepared..." + this.hashCode())
        // 隐藏所有widget
        hideAllWidget()
        // 更新是否静音播放
        GSYVideoManager.instance().setNeedMute(isNeedMute())
        // 更新播放位置
        seekTo(getCurPlayingPosition())

    }

    public override fun touchDoubleUp(e: MotionEvent?) {
        super.touchDoubleUp(e)
    }

    public override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // Cleared after super so full-screen swipes never change seek, volume or brightness,
        // except on a CustomVideoPlayer's preview page, which keeps what super set.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        if (this is CustomVideoPlayer && isInPreviewPage) return
        // 全屏时关闭调节进度条
        mChangePosition = false
        // 关闭调节音量
        mChangeVolume = false
        // 关闭调节亮度
        mBrightness = false
    }

    open fun isNeedMute(): Boolean {
        return isNeedMute(getPlayerKey(), mOriginUrl)
    }

    fun isNeedMute(
        key: String,
        originUrl: String
    ): Boolean {
        // Muted by default: for key "feed_3" saved with URL A and isMute false, asking with URL A
        // gives false, while URL B or a missing key gives true.
        val info = sVideoUrlMap.getOrDefault(key, null) ?: return true
        if (originUrl == info.videoUrl) {
            return info.isMute
        }
        return true
    }

    open fun getCurPlayingPosition(): Long {
        return getCurPlayingPosition(getPlayerKey(), mOriginUrl)
    }

    private fun getCurPlayingPosition(
        key: String,
        originUrl: String
    ): Long {
        // Same lookup rule as isNeedMute, falling back to 0 instead of true.
        val info = sVideoUrlMap.getOrDefault(key, null)
            ?: return 0
        return if (originUrl == info.videoUrl) {
            info.playingLocation
        } else 0
    }

    private fun getPlayerKey(tag: String, pos: Int): String {
        // Tag "feed" and position 3 give the key "feed_3".
        return "${tag}_$pos"
    }

    open fun getPlayerKey(): String {
        return getPlayerKey(playTag, playPosition)
    }

    open fun updateIsMute(isNeedMute: Boolean) {
        // Unlike savePlayState, this writes even when not playing, and it also replaces the stored
        // position with the current one.
        sVideoUrlMap[getPlayerKey()] = VideoPlayerInfo(
            videoUrl = mOriginUrl,
            playingLocation = currentPositionWhenPlaying,
            isMute = isNeedMute
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // A detached player (scrolled out of its list) stays observed so that it is still
                // paused and released with the screen, but it is not resumed off screen.
                if (isAttachedToWindow) onVideoResume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                // Pausing runs whether or not the view is attached.
                onVideoPause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                release()
                // After a PreviewActivity is destroyed the entry stays, so a player with the same
                // key resumes from it.
                if (context !is PreviewActivity) {
                    resetVideoPlayerPosition()
                }
            }

            else -> {

            }
        }
    }
}
