/*
 * Handles the Share&Earn icon tap by asking the fragment to navigate and then logging a LightIcon
 * event with that item id.
 */
package com.moe.koutlet.index.me

import com.moe.koutlet.util.EventTracker

internal class LogoZensaNexAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        fragment.gotoZensaNex()
        EventTracker.logAppEvent(
            "LightIcon",
            mapOf("item_id" to "Share&Earn"),
        )
    }
}
