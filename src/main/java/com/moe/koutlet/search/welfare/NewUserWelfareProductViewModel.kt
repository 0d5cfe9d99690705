/*
 * Supplies the new-user welfare list as a pager of DifferData pages, each fetched from SearchApi
 * on the IO dispatcher and turned into ProductEntity rows, with the adapter's header row placed
 * before page one.
 */
package com.moe.koutlet.search.welfare

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import cn.leo.paging_ktx.adapter.DifferData
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.search.entity.NewUserWelfareProductHeader
import com.moe.koutlet.search.source.SearchApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 新人专区
 */
class NewUserWelfareProductViewModel(private val service: SearchApi) : MviViewModel() {
    val pager: SimplePager<Int, DifferData> = SimplePager(viewModelScope, 10) {
        try {
            withContext(Dispatchers.IO) {
                // A null key means the first load, so paging starts at page 1.
                val page = it.key ?: 1
                val response = service.newUserWelfareProductsAsync(page = page, pageSize = 10).await().data
                val list = ArrayList<DifferData>()
                response?.run {
                    if (page == 1) list.add(NewUserWelfareProductHeader())
                    list.addAll(
                        productList?.map {
                            ProductEntity.fromProduct(it).apply {
                                forPage = 9
                            }
                        } ?: emptyList())
                }
                // There is no previous key, and an empty page ends paging; a non-empty page 3
                // yields next key 4.
                PagingSource.LoadResult.Page(list, null, if (list.isEmpty()) null else page + 1)
            }
        } catch (e: java.lang.Exception) {
            // Any exception from the request or the mapping is returned as an Error result for the
            // pager.
            PagingSource.LoadResult.Error(e)
        }
    }

}
