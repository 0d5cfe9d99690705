/*
 * Each time the activity reaches RESUMED, this waits three seconds and then stops the float view
 * unless the user is scrolling. Leaving RESUMED cancels the pending wait.
 */
package com.moe.koutlet.coins.market

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

/**
 * 滑动停止 3 秒后，若未在滑动则停止悬浮视图
 **/
internal suspend fun CoinsMarketActivity.hideFloatViewWhenIdle() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        delay(3000)
        if (!isScrolling) coinTaskFloatView?.stop()
    }
}
