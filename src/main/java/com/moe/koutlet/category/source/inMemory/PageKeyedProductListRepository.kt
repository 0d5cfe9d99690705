/*
 * Exposes filtered, sorted product listings as a paged Flow by wrapping a Pager around
 * PageKeyedProductPagingSource; the factory lambda builds a fresh source with the same filter
 * arguments whenever Paging asks for one, such as on refresh.
 */
package com.moe.koutlet.category.source.inMemory

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.moe.koutlet.db.entity.ProductEntity
import datasource.ProductListRepository
import kotlinx.coroutines.flow.Flow

class PageKeyedProductListRepository : ProductListRepository {

    override fun productsOfListPage(
        categoryId: String?,
        keyword: String?,
        activityId: String?,
        activityType: Int?,
        sortCriteria: String?,
        sortType: String?,
        tagTypeId: String?,
        pageSize: Int
    ): Flow<PagingData<ProductEntity>> {
        // pageSize only shapes PagingConfig and is not handed to the paging source, so each
        // request's item count is decided by the API.
        return Pager(
            config = PagingConfig(pageSize = pageSize),
            pagingSourceFactory = {
                PageKeyedProductPagingSource(
                    categoryId,
                    keyword,
                    activityId,
                    activityType,
                    sortCriteria,
                    sortType,
                    tagTypeId
                )
            }
        ).flow
    }
}
