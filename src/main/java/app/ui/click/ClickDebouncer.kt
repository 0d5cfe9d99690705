/*
 * Filters repeated clicks by comparing each view's id and click time with the last accepted click,
 * kept in one shared state for all views. A click is a repeat only from the same id within the
 * view's Int delay tag, or 500 ms.
 */
package app.ui.click

import android.view.View
import com.moe.koutlet.ResourceIds

object ClickDebouncer {

    fun isDoubleClick(clickView: View): Boolean {
        if (clickView.id != lastClickId) {
            recordClick(clickView.id)
            return false
        }

        val clickDelay = clickView.getTag(ResourceIds.clickDelayTag)
        if (clickDelay is Int) {
            if (System.currentTimeMillis() - lastClickTime > clickDelay) {
                recordClick(clickView.id)
                return false
            }
        }else{
            //默认事件间隔为 500ms
            if (System.currentTimeMillis() - lastClickTime > 500L) {
                recordClick(clickView.id)
                return false
            }
        }

        // Repeats leave the time unchanged, so with the 500 ms default, clicks at 0 and 600 pass
        // and one at 300 is blocked.
        return true
    }

    private fun recordClick(currClickId : Int) {
        lastClickId = currClickId
        lastClickTime = System.currentTimeMillis()
    }

    private var lastClickTime: Long = 0
    private var lastClickId: Int = 0
}
