// Stand-in for paging_ktx's cn.leo.paging_ktx.simple.SimplePager (not served): an androidx.paging
// Pager whose pages come from the load block (or a PagingSource factory), cached in the scope.
package cn.leo.paging_ktx.simple

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SimplePager<K : Any, V : Any>(
    val scope: CoroutineScope,
    val pageSize: Int = 20,
    val initialLoadSize: Int = pageSize,
    val prefetchDistance: Int = pageSize,
    val initialKey: K? = null,
    private val pagingSourceFactory: (() -> PagingSource<K, V>)? = null,
    private val loadDataBlock: (suspend (PagingSource.LoadParams<K>) -> PagingSource.LoadResult<K, V>)? = null,
) {
    private var currentSource: PagingSource<K, V>? = null

    private val flow: Flow<PagingData<V>> = Pager(
        config = PagingConfig(
            pageSize = pageSize,
            prefetchDistance = prefetchDistance,
            initialLoadSize = initialLoadSize,
            enablePlaceholders = false,
        ),
        initialKey = initialKey,
    ) {
        (pagingSourceFactory?.invoke() ?: BlockSource(loadDataBlock)).also { currentSource = it }
    }.flow.cachedIn(scope)

    fun getData(): Flow<PagingData<V>> = flow

    /** Drops the loaded pages and loads again from the initial key. */
    fun invalidate() {
        currentSource?.invalidate()
    }

    private class BlockSource<K : Any, V : Any>(
        private val block: (suspend (PagingSource.LoadParams<K>) -> PagingSource.LoadResult<K, V>)?,
    ) : PagingSource<K, V>() {
        override suspend fun load(params: LoadParams<K>): LoadResult<K, V> =
            block?.invoke(params) ?: LoadResult.Page(emptyList(), null, null)

        override fun getRefreshKey(state: PagingState<K, V>): K? = null
    }
}
