/*
 * Turns a paging adapter's load-state stream into single status callbacks, and suspends in
 * collectLatest until the flow ends or the calling coroutine is cancelled. On each emission a
 * refresh change is reported first, and append is checked only when refresh reported nothing. Two
 * local variables keep the previous refresh and append states across emissions so that changes can
 * be spotted.
 */
package com.moe.koutlet.base

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.moe.koutlet.base.LoadState as CommonStatus
import kotlinx.coroutines.flow.collectLatest

//通用状态封装
suspend fun PagingDataAdapter<*, *>.toCommonStatus(isRemoteMediator: Boolean = false, callback: (CommonStatus) -> Unit) {
    // These hold the combined state's refresh and append from the previous emission; null means no
    // emission has been recorded yet.
    var lastRefresh: LoadState? = null
    var lastAppend: LoadState? = null
    this.loadStateFlow.collectLatest { state ->
        (if (isRemoteMediator) state.mediator else state.source)?.let { s ->
            var status: CommonStatus = CommonStatus.Success
            run {
                // 刷新状态优先上报，否则再上报加载更多的状态
                if (lastRefresh == null && s.refresh !is LoadState.NotLoading || lastRefresh == LoadState.Loading || s.refresh == LoadState.Loading) {
                    status = s.refresh.let { loadState ->
                        when (loadState) {
                            is LoadState.NotLoading -> if (itemCount == 0) CommonStatus.Idle else CommonStatus.NoMore
                            LoadState.Loading -> CommonStatus.Cancelled
                            is LoadState.Error -> CommonStatus.RefreshLoadError(loadState.error)
                        }
                    }
                    callback(status)
                    // Leaves the block so an emission never reports both refresh and append.
                    return@run
                }
                // Uses the same transition rule as refresh, but always reads append from the
                // combined state.
                if (lastAppend == null && state.append !is LoadState.NotLoading || lastAppend == LoadState.Loading || state.append == LoadState.Loading) {
                    status = state.append.let { loadState ->
                        when (loadState) {
                            is LoadState.NotLoading -> if (loadState.endOfPaginationReached) CommonStatus.Initial else CommonStatus.Loading
                            LoadState.Loading -> CommonStatus.Empty
                            is LoadState.Error -> CommonStatus.LoadError(loadState.error)
                        }
                    }
                    callback(status)
                }
            }
            // These are stored only for emissions where a source or mediator state was selected.
            lastRefresh = state.refresh
            lastAppend = state.append
        }
    }
}
