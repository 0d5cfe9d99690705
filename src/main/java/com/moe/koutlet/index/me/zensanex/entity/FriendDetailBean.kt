/*
 * Models a friend-invite summary for Moshi JSON; every property has a default, so the decoder can
 * fill in any absent key.
 */
package com.moe.koutlet.index.me.zensanex.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FriendDetailBean(
     var bindMobileNum: Int = 0,
     var friendInviteNum: Int = 0,
     var inviteCode: String = "",
     var isSelfInvite: Boolean = false,
     var mobile: String = "",
     var notBindMobileNum: Int = 0,
     var registerDate: String = "",
     var selfInviteNum: Int = 0,
     var totalFriends: Int = 0,
     var rulesStr: String = ""
)
