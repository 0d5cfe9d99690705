/*
 * Wraps a list of ranking entities, empty by default. Two responses count as the same item, and as
 * unchanged, only when their lists are equal element by element.
 */
package com.moe.koutlet.search.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRankingResponse(
    val list: List<SearchRankingEntity> = emptyList()
) : DifferData {
    override fun areContentsTheSame(data: DifferData): Boolean {
        return this == data
    }

    override fun areItemsTheSame(data: DifferData): Boolean {
        if (data is SearchRankingResponse) {
            return list == data.list
        }
        return false
    }
}
