/*
 * Holds one recently viewed product read from JSON and gives two identity and equality checks for
 * diffing paged lists, one through PagingItem and one as a DiffUtil callback.
 */
package com.moe.koutlet.recently.entity

import androidx.recyclerview.widget.DiffUtil

import cn.leo.paging_ktx.adapter.DiffItem
import cn.leo.paging_ktx.adapter.PagingItem

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentlyViewedItem(
    val id: Int,
    val productId: Int,
    val productTitle: String? = null,
    val img: String? = null,
    val clickCount: Int? = null,
    val price: String
) : PagingItem {
    /**
     * Two items are the same row when the other is also a RecentlyViewedItem with the same id;
     * productId is not compared.
     */
    override fun areItemsTheSame(data: DiffItem): Boolean {
        return data is RecentlyViewedItem && data.id == id
    }

    /**
     * Uses data-class equality, so a change to any field, such as price or clickCount, counts as
     * changed content.
     */
    override fun areContentsTheSame(data: DiffItem): Boolean {
        return data == this
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RecentlyViewedItem>() {
            override fun areItemsTheSame(oldItem: RecentlyViewedItem, newItem: RecentlyViewedItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RecentlyViewedItem, newItem: RecentlyViewedItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
