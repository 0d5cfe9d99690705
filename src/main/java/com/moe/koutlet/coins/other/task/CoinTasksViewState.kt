/*
 * Holds the coin task screen's values, namely coin amounts, rule texts and flags, with defaults
 * for a blank screen.
 */
package com.moe.koutlet.coins.other.task

data class CoinTasksViewState(
        var checkInCoins: Int = 0,
        val myCoins: Int? = null,
        val upcomingCoins: Int = 0,
        val toUseRules: String? = null,
        val canWithdraw: Int = 0,
        val signNotification: Boolean = false,
        val taskRules:String? = null,
        val clickTaskRules:Int = 0
) {
}
