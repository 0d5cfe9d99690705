/*
 * Holds one withdrawal record parsed from JSON by a Moshi-generated adapter, with snake-case keys
 * mapped to camelCase properties. Its numeric status and withdrawWay codes are turned into display
 * text and an icon resource id. It implements DifferData from the paging library.
 */
package com.moe.koutlet.coins.other.entity

import app.common.AppUtils
import cn.leo.paging_ktx.adapter.DifferData
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so keys missing from the JSON fall back to an empty string or 0.
 */
@JsonClass(generateAdapter = true)
data class RecordBean(
    var account: String = "",
    @Json(name = "account_name")
    var accountName: String = "",
    @Json(name = "apply_time")
    var applyTime: String = "",
    @Json(name = "apply_time_str")
    var applyTimeStr: String = "",
    @Json(name = "bank_name")
    var bankName: String = "",
    var coins: Int = 0,
    var id: Int = 0,
    var recycle: Int = 0,
    var status: Int = 0,
    @Json(name = "store_id")
    var storeId: Int = 0,
    @Json(name = "user_id")
    var userId: String = "",
    @Json(name = "withdraw_money")
    var withdrawMoney: Int = 0,
    @Json(name = "withdraw_no")
    var withdrawNo: String = "",
    @Json(name = "withdraw_way")
    var withdrawWay: Int = 0,
    var remarks: String = ""
) : DifferData {

    /**
     * Maps status 0, 1 or 2 to a string looked up through AppUtils; any other code gives an empty
     * string.
     */
    val withdrawStatus: String get() {
        return when(status) {
            0 -> AppUtils.getString(StringIds.withdrawStatus0)
            1 -> AppUtils.getString(StringIds.withdrawStatus1)
            2 -> AppUtils.getString(StringIds.withdrawStatus2)
            else -> ""
        }
    }

    /**
     * These labels are fixed text, not looked-up strings; codes other than 1 and 2 give an empty
     * string.
     */
    val method: String get() {
        return when(withdrawWay) {
            1 -> "GoPay"
            2 -> "ATM/Bank Transfer"
            else -> ""
        }
    }

    /**
     * Recognizes the same two codes as method and returns 0 for any other withdrawWay.
     */
    val icon: Int get() {
        return when(withdrawWay) {
            1 -> ResourceIdsPrimary.iconGoPay
            2 -> ResourceIdsPrimary.iconBankTransfer
            else -> 0
        }
    }
}
