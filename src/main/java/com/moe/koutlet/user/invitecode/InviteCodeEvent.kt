/*
 * Defines the events a screen gets after binding to an inviter with a coin response, after finding
 * an inviter, or when filling later.
 */
package com.moe.koutlet.user.invitecode

import com.moe.koutlet.entity.CoinsResponse
import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo

sealed interface InviteCodeEvent {
    data class AfterBindUser(val coinsResponse: CoinsResponse) : InviteCodeEvent
    data class AfterQueryInviter(val userInfo: InviterUserInfo) : InviteCodeEvent
    object FillLater : InviteCodeEvent
}
