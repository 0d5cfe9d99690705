/*
 * Wraps a mutable list of FriendsInviteItemBean for Moshi JSON, empty when absent.
 */
package com.moe.koutlet.index.me.zensanex.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FriendsInviteBean(
    var list: MutableList<FriendsInviteItemBean> = mutableListOf()
)
