/*
 * Handles the pay icon tap by opening the cart tab, just as the buy action does, and then logging
 * a LightIcon event tagged PAY.
 */
package com.moe.koutlet.index.me

import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.util.EventTracker

internal class LogoPayAction(private val fragment: MineFragment) : () -> Unit {
    /**
     * The fragment must be attached to a TabsActivity, or the cast throws.
     */
    override fun invoke() {
        (fragment.activity as TabsActivity).selectTab(TabsActivity.TAB_CART)
        EventTracker.logAppEvent(
            "LightIcon",
            mapOf("item_id" to "PAY"),
        )
    }
}
