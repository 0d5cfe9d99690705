/*
 * Loads a paged list of products for one limit id through SearchApi and turns each product into a
 * ProductEntity for a SimplePager. The first page also sets the remaining-time value and the
 * limit's name in state flows. The read-only limitTitle and time properties expose those flows. A
 * failed request becomes a paging error result instead of an exception.
 */
package com.moe.koutlet.search.limit

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import cn.leo.paging_ktx.adapter.PagingItem
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.search.source.SearchApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class LimitProductViewModel(
    private val service: SearchApi
) : MviViewModel() {
    private val timeDifference: MutableStateFlow<Long> = MutableStateFlow(0L)
    private val limitName: MutableStateFlow<String> = MutableStateFlow("")

    val limitTitle: Flow<String>
        get() = limitName
    val time: Flow<Long>
        get() = timeDifference
    fun getPager(limitId: String) = SimplePager(viewModelScope, 10) { params ->
        try {
            withContext(Dispatchers.IO) {
                // A null key means the initial load, so paging starts at page 1.
                val page = params.key ?: 1
                val data = service.limitProductAsync(page = page, pageSize = 10, limitId = limitId).await().data
                val list = arrayListOf<PagingItem>()
                if (data != null) {
                    // Only page 1 sets the title and time, so later pages never overwrite them.
                    if (page == 1) {
                        timeDifference.value = data.timeDifference
                        limitName.value = data.limitName
                    }
                    list.addAll(data.productList.map { ProductEntity.fromProduct(it) })
                }
                // There is no previous key. An empty page returns a null next key, which ends
                // paging: if page 3 comes back empty, no page 4 is requested.
                PagingSource.LoadResult.Page(list, null, if (list.isEmpty()) null else page + 1)
            }
        } catch (e: Exception) {
            PagingSource.LoadResult.Error(e)
        }
    }
}
