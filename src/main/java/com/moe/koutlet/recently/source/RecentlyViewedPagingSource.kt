/*
 * Loads the recently viewed list for Paging, asking the service for ten items per page, starting
 * at page 1 and moving forward only. Paging stops once a page comes back empty, and any exception
 * is returned as an error result instead of being thrown.
 */
package com.moe.koutlet.recently.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.moe.koutlet.recently.entity.RecentlyViewedItem

class RecentlyViewedPagingSource(
    private val recentlyViewedService: RecentlyViewedService
) :
    PagingSource<Int, RecentlyViewedItem>() {
    /**
     * A null refresh key makes load fall back to page 1, so every refresh restarts from the first
     * page.
     */
    override fun getRefreshKey(state: PagingState<Int, RecentlyViewedItem>): Int? {
        return null
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, RecentlyViewedItem> {
        return try {
            val page = params.key ?: 1
            val response = recentlyViewedService.getRecentlyViewedAsync(page = page, pageSize = 10).await().data
            val list = response?.list.orEmpty()
            // A null response, a null list or an empty list all end paging; page 3 with items
            // gives next key 4.
            val nextKey = if (response?.list?.isNotEmpty() == true) page + 1 else null

            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
