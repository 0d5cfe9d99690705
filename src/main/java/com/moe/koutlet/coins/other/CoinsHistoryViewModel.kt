/*
 * Loads the coin record history page by page for a paged list. The record type and the isMyCoins
 * flag come from SavedStateHandle at construction, and every page load uses them to query
 * coinsService on the IO dispatcher. Each fetched record becomes a CoinsHistoryItem, and paging
 * moves forward until a page comes back empty.
 */
package com.moe.koutlet.coins.other

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import cn.leo.paging_ktx.simple.SimplePager
import coins.CoinsApi
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.coins.other.entity.CoinsHistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoinsHistoryViewModel(private val coinsService: CoinsApi,
                            savedStateHandle: SavedStateHandle

) : MviViewModel() {
    private var type: String? = null
    /**
     * If the "isMyCoins" key is absent, init sets this to null, and the request then sends
     * withdrawCoins 1.
     */
    private var isMyCoins: Boolean? = true

    init {
        type = savedStateHandle["type"]
        isMyCoins = savedStateHandle["isMyCoins"]
    }

    val pager = SimplePager<Int, CoinsHistoryItem>(viewModelScope, 10) {
        try {
            withContext(Dispatchers.IO) {
                // A null key marks the first load, so paging starts at page 1.
                val page = it.key ?: 1
                val result = coinsService.getCoinsRecordAsync(
                    type = type,
                    page = page,
                    pageSize = 10,
                    // 2 for the user's own coins, otherwise 1
                    withdrawCoins = if (isMyCoins == true) 2 else 1

                ).await()

                // Null data or a null list yields an empty page, which ends paging. Positive coin
                // values get a "+" prefix, so 5 shows as "+5", while -3 and 0 show unchanged.
                val list = result.data?.list?.map { bean ->
                    CoinsHistoryItem(
                        id = bean.id.toString(),
                        title = bean.eventName,
                        time = bean.recordTimeFormat,
                        coins = if (bean.recordCoins > 0) "+" + bean.recordCoins else bean.recordCoins.toString(),
                        remark = bean.remark,
                        status = bean.status,
                        type = bean.type,
                        sno = bean.sNo,
                        eventSign = bean.eventSign,
                        userName = bean.userName,
                        showMore = bean.showMore,
                        freezeCountdown = bean.freezeCountdown
                    )
                } ?: emptyList()

                // Only forward paging is used: page 2 with items gives nextKey 3.
                PagingSource.LoadResult.Page(
                    data = list,
                    prevKey = null,
                    nextKey = if (list.isEmpty()) null else page + 1
                )
            }
        } catch (e: Exception) {
            // Any exception from the request or the mapping becomes an error result instead of
            // escaping the load.
            PagingSource.LoadResult.Error(e)
        }
    }


}
