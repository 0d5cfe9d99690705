package player

import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * The app's handle on the one shared video playback: which player plays (tag and list position),
 * whether it plays and the mute flag all live in GSYVideoManager, which this hands the work to.
 */
object PlayerManager {
    @JvmStatic
    fun instance(): GSYVideoManager = GSYVideoManager.instance()

    @JvmStatic
    fun getInstance(): GSYVideoManager = instance()

    /** The playback the current player runs in. */
    @JvmStatic
    fun getCurrentPlayer(): GSYVideoManager = instance()
}
