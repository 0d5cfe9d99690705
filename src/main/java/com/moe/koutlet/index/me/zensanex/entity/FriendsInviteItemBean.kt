/*
 * Holds one invited-friend entry that Moshi maps from snake_case and renamed JSON keys, and that
 * the paging list compares through DifferData. Every property has a default.
 */
package com.moe.koutlet.index.me.zensanex.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Thanks to the defaults, a JSON object may leave out any key and still build an entry.
 */
@JsonClass(generateAdapter = true)
data class FriendsInviteItemBean (
    var selfInvite:Int=-1,
    //是否绑定手机号
    var isBindMobile:Int=-1,

    @Json(name =  "user_id")
    var userId:String?="",
    @Json(name =  "user_name")
    var userName:String="",
    var headimgurl:String="",
    @Json(name =  "Register_data" )
    var registerData:String="",
    @Json(name =  "lightUpIcon")
    var iconList:List<IconBean> = listOf(),
    @Json(name = "membership_level")
    var membershipLevel:Int = 1,
):DifferData
