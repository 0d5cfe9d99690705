/*
 * Holds one entry of a voucher detail list, mapping snake_case JSON keys to properties that
 * default to empty or zero, usable as a paging item.
 */
package com.moe.koutlet.voucher.entity

import cn.leo.paging_ktx.adapter.PagingItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExclusiveVoucherDetailItemBean(
    @Json(name = "expiry_time")
    var expiryTime: String = "",
    @Json(name = "receive_time")
    var receiveTime: String = "",
    var type: Int = 0,
    @Json(name = "user_id")
    var userId: String = "",
    @Json(name = "user_name")
    var userName: String = ""
) : PagingItem
