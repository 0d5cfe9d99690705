/*
 * One day's data for the check-in row, where isChecked is the only mutable field and the adapter
 * sets it when a day is checked.
 */
package com.moe.koutlet.widget.checkin

data class CheckInItem(val dataStr: String,
                       var isChecked: Int = -1,  //-1-默认 1-已签到
                       val isMissed: Boolean = false,
                       val coins: String? = null,
                       val makeUpCoin: Int? = 0,
                       val currentContinueSign: Int? = 0,
                       val dateStr: String? = null) {
    val isToday: Boolean get() = dataStr == "Today"
}
