/*
 * Copies both the coin history rules and the task rules from one response into application state;
 * a null response clears both.
 */
package com.moe.koutlet

import com.moe.koutlet.index.me.checkin.entity.TaskRulesResponse

class MoeApplicationViewModelGetCoinsHistoryRules2(private val result: TaskRulesResponse?) : ViewAction {
    override fun invoke(prevState: ApplicationViewState) = prevState.copy(
        coinsHistoryRules = result?.historyRules,
        coinsRules = result?.taskRules
    )
}
