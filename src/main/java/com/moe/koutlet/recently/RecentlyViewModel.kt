/*
 * Drives the recently viewed screen. UI actions enter through dispatch, which either rewrites the
 * RecentlyViewState in the state flow or starts a delete. Paged rows come from a pager over
 * RecentlyViewedPagingSource. Confirmed removals travel separately through the items flow as
 * RecentlyUpdate values.
 */
package com.moe.koutlet.recently

import androidx.lifecycle.viewModelScope
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.recently.RecentlyAction.ChangeCheckAll
import com.moe.koutlet.recently.RecentlyAction.ClickDelete
import com.moe.koutlet.recently.RecentlyAction.ToggleEdit
import com.moe.koutlet.recently.RecentlyAction.UpdateCheckCount
import com.moe.koutlet.recently.entity.RecentlyViewedItem
import com.moe.koutlet.recently.source.RecentlyViewedPagingSource
import com.moe.koutlet.recently.source.RecentlyViewedService
import com.moe.koutlet.util.createItemsFlow
import com.moe.koutlet.util.emitUpdates
import com.moe.koutlet.util.updateState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RecentlyViewModel @Inject constructor(
        private val recentlyViewedService: RecentlyViewedService) : MviViewModel() {

    private val mutableState = MutableStateFlow(RecentlyViewState())
    val state = mutableState.asStateFlow()

    private val mutableItems = createItemsFlow<RecentlyUpdate>()
    val items = mutableItems.asSharedFlow()

    /**
     * Each call of the factory builds a new paging source that shares the one injected service.
     */
    val pager = SimplePager<Int, RecentlyViewedItem>(viewModelScope, 10,
            pagingSourceFactory = { RecentlyViewedPagingSource(recentlyViewedService) })

    /**
     * Calls refresh before the request and init in finally, so init runs whether the delete
     * succeeds or throws.
     */
    private fun deleteRecentlyViewed(deleteItems: List<RecentlyViewedItem>) {
        viewModelScope.launch {
            refresh()
            try {
                // Every id is followed by a comma
                val ids = deleteItems.fold("") {
                    acc, item ->
                    "$acc${item.id},"
                }
                recentlyViewedService.deleteRecentlyViewedAsync(ids = ids).await()
                // Reached only when await returns without throwing, so a failed request emits no
                // RemoveItems and its message goes to showMessage instead.
                mutableItems.emitUpdates(
                        RecentlyUpdate.RemoveItems(deleteItems.map { it.id }))
            } catch (e: Exception) {
                showMessage(e.message)
            } finally {
                init()
            }
        }
    }

    fun dispatch(action: RecentlyAction) {
        when (action) {
            ToggleEdit -> {
                // The mode read at dispatch time decides the flip, so two quick toggles end back
                // at the starting mode.
                when (state.value.mode) {
                    RecentlyViewMode.Normal -> {
                        mutableState.updateState { copy(mode = RecentlyViewMode.Edit) }
                    }
                    RecentlyViewMode.Edit -> {
                        mutableState.updateState { copy(mode = RecentlyViewMode.Normal) }
                    }
                }
            }
            is ChangeCheckAll -> {
                mutableState.updateState {
                    // A null checkAll toggles the current flag, while a value sets it directly.
                    if (action.checkAll != null) {
                        copy(isCheckAll = action.checkAll)
                    } else {
                        copy(isCheckAll = !isCheckAll)
                    }
                }
            }
            is ClickDelete -> {
                deleteRecentlyViewed(action.deleteItems)
            }
            is UpdateCheckCount -> {
                // The count is stored as given and is not checked against the loaded items.
                mutableState.updateState {
                    copy(checkedCount = action.checkCount)
                }
            }
        }
    }
}
