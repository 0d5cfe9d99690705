/*
 * Holds one coin history row for a paged list that compares items through DifferData, plus mutable
 * display state and a derived remark line.
 */
package com.moe.koutlet.coins.other.entity

import cn.leo.paging_ktx.adapter.DifferData

data class CoinsHistoryItem(
    val id: String,
    val title: String,
    val time: String,
    val coins: String,
    val remark: String? = null,
    val status: Int? = null,
    val type: Int? = null,
    val sno: String? = null,
    val eventSign: String,
    var userName: String? = null,
    var showMore: Boolean = false,
    var freezeCountdown: Long
) : DifferData {
    /**
     * Uses remark when it is non-empty, otherwise an order label built from sno, otherwise an
     * empty string; e.g. remark null and sno "A1" give "Order No. A1".
     */
    val realRemark: String
        get() {
            return when {
                !remark.isNullOrEmpty() -> remark
                !sno.isNullOrEmpty() -> "Order No. $sno"
                else -> ""
            }
        }
}
