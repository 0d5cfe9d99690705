/*
 * Maps a JSON object of invite and share statistics through Moshi. Every property is nullable and
 * has a default: null for the strings and ShareConfig, 0 for the Ints. A missing key therefore
 * takes the default, while an explicit JSON null stays null. Each @Json name equals its property
 * name.
 */
package com.moe.koutlet.index.me.zensanex.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the ZensaNexResponseJsonAdapter in this package for this
 * type.
 */
@JsonClass(generateAdapter = true)
data class ZensaNexResponse(
    @Json(name = "myInviter")
    val myInviter: String? = null,
    @Json(name = "shareConfig")
    val shareConfig: ShareConfig? = null,
    @Json(name = "shareCount")
    val shareCount:Int? = 0,
    @Json(name = "shareTotalCoins")
    val shareTotalCoins:Int? = 0,
    @Json(name = "myInviteCode")
    val myInviteCode:String? = null,
    @Json(name = "effectDays")
    val effectDays:Int? = 0,
    @Json(name = "totalFriends")
    val totalFriends:Int? = 0,
    @Json(name = "placeOrder")
    val placeOrder:Int? = 0,
    @Json(name = "placeOrderRewardCoins")
    val placeOrderRewardCoins:Int? = 0,
    @Json(name = "selfInviteNum")
    val selfInviteNum:Int? = 0,
    @Json(name = "selfInviteBindNum")
    val selfInviteBindNum:Int? = 0,
    @Json(name = "friendInviteNum")
    val friendInviteNum:Int? = 0,
    @Json(name = "bindMobileNum")
    val bindMobileNum:Int? = 0,
    @Json(name = "notBindMobileNum")
    val notBindMobileNum:Int? = 0,


)
