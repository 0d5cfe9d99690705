package datasource

import androidx.paging.PagingData
import com.moe.koutlet.db.entity.ProductEntity
import kotlinx.coroutines.flow.Flow

/**
 * The paged products of one list page (a category, a tag, a keyword or an activity), sorted by
 * the chosen criterion and direction.
 */
interface ProductListRepository {

    fun productsOfListPage(
        categoryId: String?,
        keyword: String?,
        activityId: String?,
        activityType: Int?,
        sortCriteria: String?,
        sortType: String?,
        tagTypeId: String?,
        pageSize: Int
    ): Flow<PagingData<ProductEntity>>
}
