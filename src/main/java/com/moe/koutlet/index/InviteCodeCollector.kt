/*
 * Receives ((inviteCode, count), isBindUpper) values, logs them, and opens InviteCodeActivity with
 * the code when all three launch conditions hold.
 */
package com.moe.koutlet.index

import com.moe.koutlet.constant.Const
import com.moe.koutlet.user.invitecode.InviteCodeActivity
import com.moe.uibase.utils.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class InviteCodeCollector(private val activity: TabsActivity) :
    FlowCollector<Pair<Pair<String, Int>, Int>> {
    override suspend fun emit(value: Pair<Pair<String, Int>, Int>) {
        handleInviteCode(value)
    }

    private fun handleInviteCode(pair: Pair<Pair<String, Int>, Int>) {
        val isBindUpper = pair.second
        val inviteCode = pair.first.first
        val count = pair.first.second
        AppLogger.info("my debug:: isBindUpper: $isBindUpper, inviteCode=$inviteCode, count=$count")
        // Launches only if isBindUpper is 0, the code is non-empty and Const reports the coin
        // window shown. For example, (("ab", 2), 0) with the window shown launches, while (("ab",
        // 2), 1) or an empty code only logs.
        if (isBindUpper == 0 && inviteCode.isNotEmpty() && Const.isCoinWindowShown()) {
            AppLogger.info("my debug:: isBindUpper : $inviteCode, jump...")
            InviteCodeActivity.launcher.start(
                activity,
                inviteCode
            )
        }
    }
}
