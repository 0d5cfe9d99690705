/*
 * Pages related products for one product id through SimplePager. Each load fetches a page of 10 on
 * the IO dispatcher and maps the items to ProductEntity. A RecommendProductHeaderItem is placed
 * before the first page when that page has items. Any exception becomes LoadResult.Error.
 */
package com.moe.koutlet.product

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import app.product.api.ProductApi
import cn.leo.paging_ktx.adapter.DifferData
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.product.entity.RecommendProductHeaderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 相关推荐商品Paging ViewModel
 */
class RecommendProductViewModel constructor(private val service: ProductApi) : MviViewModel() {

    fun getRecommendProduct(productId: String) = SimplePager<Int, DifferData>(
        viewModelScope,
        10
    ) {
        try {
            withContext(Dispatchers.IO) {
                val data = service.getRelateProductListAsync(
                    page = it.key ?: 1,
                    pageSize = 10,
                    proId = productId
                ).await().data?.relateList?.map {
                    ProductEntity.fromProduct(it)
                } ?: emptyList()
                val result = mutableListOf<DifferData>()
                // E.g. a null key loads page 1, and 3 items there give the header plus those 3
                // items.
                if (data.isNotEmpty() && (it.key ?: 1) == 1) {
                    result.add(RecommendProductHeaderItem())
                }
                result.addAll(data)
                // prevKey is null, so paging only moves forward. An empty page gives a null
                // nextKey and stops loading; otherwise key 1 is followed by key 2.
                PagingSource.LoadResult.Page(
                    result, null, if (result.isEmpty()) {
                        null
                    } else {
                        (it.key ?: 1) + 1
                    }
                )
            }
        } catch (e: Exception) {
            PagingSource.LoadResult.Error(e)
        }
    }

}
