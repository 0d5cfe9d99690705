/*
 * Loads product pages from ProductApi for Paging, keyed by page number. load runs the blocking
 * request on the IO dispatcher, maps the response into ProductEntity objects and converts any
 * thrown exception into LoadResult.Error, while getRefreshKey picks the page to reload around the
 * user's current position.
 */
package com.moe.koutlet.category.source.inMemory

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.moe.koutlet.category.entity.ProductListEntity
import com.moe.koutlet.db.entity.ProductEntity
import datasource.ProductApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageKeyedProductPagingSource(
    private val categoryId: String?,
    private val keyword: String?,
    private val activityId: String?,
    private val activityType: Int?,
    private val sortCriteria: String?,
    private val sortType: String?,
    private val tagTypeId: String?
) : PagingSource<Int, ProductEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductEntity> {
        return try {
            // pages are numbered from 1
            val page = params.key ?: 1
            withContext(Dispatchers.IO) {
                val productList: ProductListEntity? = ProductApi.instance()
                    .fetchProducts(
                        keyword,
                        categoryId,
                        tagTypeId,
                        page,
                        activityId,
                        activityType,
                        sortCriteria,
                        sortType
                    ).execute().body()?.data
                val result = productList?.productList?.map { product ->
                    ProductEntity.fromProduct(product)
                } ?: emptyList<ProductEntity>()

                // A load with a null key has no previous page even if it starts later; with a
                // given key, key 3 yields prevKey 2 and key 1 yields null.
                val prevKey = if (params.key != null && page > 1) page - 1 else null
                // An empty or missing list ends paging; page 2 with items yields nextKey 3.
                val nextKey = if (productList?.productList?.isNotEmpty() == true) {
                    page + 1
                } else {
                    null
                }
                LoadResult.Page(data = result, prevKey = prevKey, nextKey = nextKey)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ProductEntity>): Int? {
        return state.anchorPosition?.let {
            // Recovers the anchor page's own number: prevKey 2 gives 3, else nextKey 4 gives 3;
            // null when the page has neither key.
            state.closestPageToPosition(it)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

}
