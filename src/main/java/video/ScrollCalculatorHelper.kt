package video

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.moe.koutlet.widget.video.EmptyVideoPlayer

/**
 * Plays the first list video whose player (the view [videoContainerId] inside a row) lies wholly
 * between [videoTopOffset] and [videoBottomOffset] (screen y in px) once scrolling stops, and
 * pauses the playing one as soon as it leaves that band while the list scrolls.
 */
class ScrollCalculatorHelper(
    private val videoContainerId: Int,
    private val videoTopOffset: Int,
    private val videoBottomOffset: Int
) {
    private var firstVisible = -1
    private var lastVisible = -1
    private var visibleCount = 0
    private var playing: EmptyVideoPlayer? = null

    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(recyclerView)
        }
    }

    fun onScroll(recyclerView: RecyclerView, firstVisibleItem: Int, lastVisibleItem: Int, visibleItemCount: Int) {
        firstVisible = firstVisibleItem
        lastVisible = lastVisibleItem
        visibleCount = visibleItemCount
        val current = playing ?: return
        // The playing video left the band (or its row was recycled): pause it.
        if (!current.isAttachedToWindow || !isInBand(current)) {
            current.onVideoPause()
            playing = null
        }
    }

    private fun isInBand(view: View): Boolean {
        // A player that is not shown at all has no visible rectangle.
        if (!view.getLocalVisibleRect(Rect())) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1] >= videoTopOffset && location[1] + view.height <= videoBottomOffset
    }

    private fun playVideo(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        // visibleCount is last minus first, so the rows on screen are 0..visibleCount.
        for (i in 0..visibleCount) {
            val player = layoutManager.getChildAt(i)?.findViewById<View>(videoContainerId) as? EmptyVideoPlayer ?: continue
            if (!isInBand(player)) continue
            if (player === playing) return
            playing?.onVideoPause()
            player.startPlayLogic()
            playing = player
            return
        }
    }
}
