/*
 * Handles the buy icon tap by switching the host activity to the cart tab and then logging a
 * LightIcon event tagged BUY.
 */
package com.moe.koutlet.index.me

import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.util.EventTracker

internal class LogoBuyAction(private val fragment: MineFragment) : () -> Unit {
    /**
     * The fragment must be attached to a TabsActivity, or the cast throws.
     */
    override fun invoke() {
        (fragment.activity as TabsActivity).selectTab(TabsActivity.TAB_CART)
        EventTracker.logAppEvent(
            "LightIcon",
            mapOf("item_id" to "BUY"),
        )
    }
}
