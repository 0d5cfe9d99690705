/*
 * A selectable payment option for a paging list. Any two PayWayModel items count as the same item,
 * while contents compare by data-class equality, so toggling isSelected shows up as a content
 * change.
 */
package com.moe.koutlet.payment.entity

import cn.leo.paging_ktx.adapter.PagingItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayWayModel(
    var img: Int = 0,
    var name: String = "",
    var desc: String = "",
    var note: String = "",
    var isSelected: Boolean = false,
) : PagingItem {
    override fun areContentsTheSame(data: PagingItem): Boolean {
        return data == this
    }

    override fun areItemsTheSame(data: PagingItem): Boolean {
        return data is PayWayModel
    }
}
