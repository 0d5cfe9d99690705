/*
 * A GSY-based video player view that adds a mute icon, rounded card corners, tap callbacks and a
 * hand-off to a small widget-free player. Mute state is stored per player key in sVideoUrlMap,
 * except in preview mode, where the shared companion flag previewVideoIsMute is read instead. The
 * icon click stores the new state, flips the shared flag in preview mode, redraws the icon and
 * pushes the value to GSYVideoManager only while playing. showSmall makes a new EmptyControlVideo
 * the manager's listener and records this player as the last listener. hideSmall undoes that, so
 * it belongs after showSmall.
 */
package com.moe.koutlet.widget.video

import com.shuyu.gsyvideoplayer.GSYVideoManager
import views.setGoneIf
import views.showView
import clicks.setDebouncedClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.moe.koutlet.R
import com.moe.koutlet.widget.RadiusCardView
import com.moe.uibase.utils.AppLogger

open class CustomVideoPlayer : EmptyVideoPlayer {
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId() = R.layout.layout_custom_video_player

    private var ivAudio: ImageView? = null
    private var surfaceContainer: View? = null
    private var cardView: RadiusCardView? = null

    /**
     * Setting true binds mBottomContainer to the layout's bottom bar. Setting false hides that bar
     * and leaves mBottomContainer null.
     */
    var isInPreviewPage: Boolean = false
        set(value) {
            field = value
            if (value) {
                mBottomContainer = findViewById<ViewGroup>(R.id.layout_bottom)
            } else {
                mBottomContainer?.visibility = View.GONE
                mBottomContainer = null
            }
        }

    companion object{
        /**
         * Shared by every instance. Only the icon click of a player in preview mode flips it, and
         * only isNeedMute in preview mode reads it.
         */
        var previewVideoIsMute = false
    }


    override fun init(context: Context) {
        super.init(context)
        // The bottom bar is dropped here unless preview mode is already on; setting
        // isInPreviewPage to true binds it again.
        if (!isInPreviewPage) {
            mBottomContainer = null
        }
        ivAudio = findViewById(R.id.iv_audio)
        surfaceContainer = findViewById(R.id.surface_container)
        cardView = findViewById(R.id.card_view)
        ivAudio?.setDebouncedClickListener(500L) {
            // The new value is the opposite of what isNeedMute reports; for example, in preview
            // mode with the shared flag false it becomes true.
            val newIsNeedMute = !isNeedMute()
            updateIsMute(newIsNeedMute)
            if (isInPreviewPage) {
                // In preview mode updateIsMute keeps the stored value, so this shared flag is what
                // really changes.
                previewVideoIsMute = !previewVideoIsMute
            }
            if (newIsNeedMute) {
                ivAudio?.setImageResource(R.drawable.icon_video_mute)
            } else {
                ivAudio?.setImageResource(R.drawable.icon_video_not_mute)
            }
            // The mute state is always stored and the icon always updated, but the shared
            // GSYVideoManager is changed only while this player is playing.
            if (isInPlayingState()) {
                GSYVideoManager.instance().setNeedMute(newIsNeedMute)
                onMuteChanged(newIsNeedMute)
            }
        }
        surfaceContainer?.setDebouncedClickListener(500L) {
            onSurfaceContainerClicked()
        }
        thumbImageViewLayout.setDebouncedClickListener(500L) {
            onSurfaceContainerClicked()
        }
    }

    override fun isNeedMute(): Boolean {
        // The preview page shares one mute flag across all players
        return if (isInPreviewPage) {
            previewVideoIsMute
        } else {
            isNeedMute(getPlayerKey(), mOriginUrl)
        }
    }

    override fun onCompletion() {
        // The icon is hidden at completion and shown again in onPrepared.
        ivAudio?.setGoneIf()
        super.onCompletion()
    }

    override fun onPrepared() {
        super.onPrepared()
        AppLogger.i("onPrepared..." + this.hashCode())
        ivAudio?.showView()
        if (isNeedMute()) {
            ivAudio?.setImageResource(R.drawable.icon_video_mute)
        } else {
            ivAudio?.setImageResource(R.drawable.icon_video_not_mute)
        }
    }

    fun optionPreviewPlayer(
        url: String,
        cache: Boolean,
        title: String = ""
    ) {
        // Only sets full-screen, audio-loss and touch options and stores the url, cache flag and
        // title through the switch setters.
        this.setAutoFullWithSize(true)
        this.setReleaseWhenLossAudio(true)
        this.setShowFullAnimation(false)
        this.setIsTouchWiget(true)
        this.setSwitchUrl(url)
        this.setSwitchCache(cache)
        this.setSwitchTitle(title)
    }

    /**
     * Records the url, current position and the manager's mute state for this key, but only while
     * playing. In preview mode the previously stored mute value is kept instead, or true when
     * there is no entry.
     */
    override fun savePlayState() {
        if (isInPlayingState()) {
            val key = getPlayerKey()
            val info = sVideoUrlMap[key]
            val isMute = info?.isMute ?: true
            val newInfo = VideoPlayerInfo(
                videoUrl = mOriginUrl,
                playingLocation = currentPositionWhenPlaying,
                isMute = (GSYVideoManager.instance().isNeedMute())
            )
            if (isInPreviewPage) {
                newInfo.isMute = isMute
            }
            sVideoUrlMap[key] = newInfo
        }
    }

    /**
     * Changes only the bottom corners; before init sets cardView, this and the other radius
     * setters do nothing.
     */
    fun setBottomRadius(radius: Int) {
        cardView?.setBlRadius(radius.toFloat())
        cardView?.setBrRadius(radius.toFloat())
    }

    fun setCardBackgroundColor(color: Int) {
        cardView?.setCardBackgroundColor(color)
    }

    fun setRadius(radius: Int) {
        cardView?.setTlRadius(radius.toFloat())
        cardView?.setTrRadius(radius.toFloat())
        cardView?.setBlRadius(radius.toFloat())
        cardView?.setBrRadius(radius.toFloat())
    }

    fun setTopRadius(radius: Int) {
        cardView?.setTlRadius(radius.toFloat())
        cardView?.setTrRadius(radius.toFloat())
    }

    private var smallGsyVideoPlayer: EmptyControlVideo? = null
    /**
     * Takes back playback from the small player: it restores the manager's last state, copies
     * parameters back, makes this the listener again, clears the last listener, redraws and
     * reattaches the texture view. If showSmall never ran, no parameters are copied.
     */
    fun hideSmall() {
        mCurrentState = gsyVideoManager.lastState
        smallGsyVideoPlayer?.let { cloneParams(it, this) }
        gsyVideoManager.setListener(gsyVideoManager.lastListener())
        gsyVideoManager.setLastListener(null)
        setStateAndUi(mCurrentState)
        addTextureView()
        mSaveChangeViewTIme = System.currentTimeMillis()
    }

    fun showSmall(): EmptyControlVideo? {
        try{
            // Play state is saved first so the position is recorded before the parameters are
            // copied to the small player.
            smallGsyVideoPlayer = EmptyControlVideo(activityContext)
            savePlayState()
            cloneParams(this, smallGsyVideoPlayer)
            smallGsyVideoPlayer?.addTextureView2()
            // The small player becomes the active listener, and this player is kept as the last
            // listener for hideSmall.
            gsyVideoManager.setListener(smallGsyVideoPlayer)
            gsyVideoManager.setLastListener(this)
            return smallGsyVideoPlayer
        }catch (e: Exception){
            // Failure to create the small player yields null
        }
        return  null
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // Outside preview mode, seek, volume and brightness gestures are all switched off after
        // the base logic runs.
        if (!isInPreviewPage) {
            mChangePosition = false
            mChangeVolume = false
            mBrightness = false
        }
    }

    override fun touchDoubleUp(e: MotionEvent?) {
        // Double taps are handled only in preview mode.
        if (isInPreviewPage) {
            super.touchDoubleUp(e)
        }
    }

    private var onSurfaceContainerClicked: () -> Unit = {}
    private var onMuteChanged: (isMute: Boolean) -> Unit = {}

    fun setOnSurfaceContainerClicked(callback: () -> Unit) {
        onSurfaceContainerClicked = callback
    }

    /**
     * Writes a new entry for this key with the current position. In preview mode the given value
     * is replaced by the stored one (true if none), because preview reads the companion flag
     * instead.
     */
    override fun updateIsMute(isNeedMute: Boolean) {
        val key = getPlayerKey()
        val info = sVideoUrlMap[key]
        val isMute = info?.isMute ?: true
        val newInfo = VideoPlayerInfo(
            videoUrl = mOriginUrl,
            playingLocation = currentPositionWhenPlaying,
            isMute = isNeedMute
        )
        if (isInPreviewPage) {
            newInfo.isMute = isMute
        }
        sVideoUrlMap[key] = newInfo
    }
}
