/*
 * Immutable state for the recently viewed screen: the paged items, how many are checked, a
 * check-all flag and the current mode, each with a default.
 */
package com.moe.koutlet.recently

import androidx.paging.PagingData

import com.moe.koutlet.recently.entity.RecentlyViewedItem

data class RecentlyViewState(
    val pagingData: PagingData<RecentlyViewedItem>? = null,
    val checkedCount: Int = 0,
    val isCheckAll: Boolean = false,
    val mode: RecentlyViewMode = RecentlyViewMode.Normal
)
