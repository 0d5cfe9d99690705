/*
 * Sets both coin rule fields from a single rules response, in the same way as the history-rules
 * action; null clears both.
 */
package com.moe.koutlet

import com.moe.koutlet.index.me.checkin.entity.TaskRulesResponse

class MoeApplicationViewModelGetCoinsRules2(private val result: TaskRulesResponse?) : ViewAction {
    override fun invoke(prevState: ApplicationViewState) = prevState.copy(
        coinsHistoryRules = result?.historyRules,
        coinsRules = result?.taskRules
    )
}
