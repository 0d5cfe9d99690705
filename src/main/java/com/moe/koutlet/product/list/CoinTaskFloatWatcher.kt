/*
 * Each time the activity reaches RESUMED, this waits three seconds and then stops the coin-task
 * float view unless the list is scrolling. Leaving RESUMED cancels the wait.
 */
package com.moe.koutlet.product.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

internal suspend fun NewProductListActivity.watchCoinTaskFloat() =
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        delay(3000L)
        if (NewProductListActivity.isScrollingOf(this@watchCoinTaskFloat).not()) {
            NewProductListActivity.getCoinTaskFloatView(this@watchCoinTaskFloat)?.stop()
        }
    }
