/*
 * Holds the invitation code, a bind-mobile coin value and the optional inviter shown on the
 * invite-code screen.
 */
package com.moe.koutlet.user.invitecode

import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo

data class InviteCodeViewState(
    val invitationCode: String = "",
    val bindMobileCoin: String = "",
    val inviterUserInfo: InviterUserInfo? = null
)
