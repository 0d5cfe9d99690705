/*
 * Holds the category list in a StateFlow and sends one-off CategoryAction lists through a
 * SharedFlow for the screen to consume. fetchCategories loads categories from SearchApi and moves
 * the status from Empty to NoMore on success, or to RefreshLoadError after an exception; a
 * SearchEvent.Clear triggers the same reload. A ChangeCategory event looks up the category at the
 * given position in the current state and emits an UpdateCategory action carrying it.
 */
package com.moe.koutlet.index.category

import androidx.lifecycle.viewModelScope
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.search.source.SearchApi
import com.moe.koutlet.util.createEventFlow
import com.moe.koutlet.util.emitActions
import com.moe.koutlet.util.setState
import com.moe.uibase.utils.AppLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CategoryViewModel constructor(
    private val service: SearchApi
) : MviViewModel() {
    private val mutableState = MutableStateFlow(CategoryViewState(emptyList()))
    val uiState = mutableState.asStateFlow()

    private val eventFlow: MutableSharedFlow<List<CategoryAction>> = createEventFlow()
    val events = eventFlow.asSharedFlow()

    /**
     * Every SearchEvent other than Clear is ignored.
     */
    override fun onCommonAction(commonAction: SearchEvent) {
        when (commonAction) {
            SearchEvent.Clear -> fetchCategories()
            else -> {}
        }
    }

    fun onCategoryAction(action: CategoryEvent) {
        when(action) {
            is CategoryEvent.ChangeCategory -> {
                AppLogger.info("my debug:: category change->${action.position}")
                uiState.value.categories.let {
                    // With no categories loaded the event is dropped; otherwise position must
                    // index into the list, and the list size is sent along.
                    if (it.isEmpty()) {
                        return
                    }
                    onViewEvent(CategoryAction.UpdateCategory(it[action.position], action.position, it.size))
                }
            }
        }
    }

    fun fetchCategories() {
        viewModelScope.launch {
            try {
                // Status becomes Empty before the request and stays Empty if the response data is
                // null, since that returns without another update.
                mutableState.setState { copy(
                    status = LoadState.Empty
                ) }
                val response = categoryServiceResponse()
                val data = response.data ?: return@launch
                mutableState.setState { copy(
                    categories = data,
                    status = LoadState.NoMore
                ) }
                return@launch
            } catch (e: Exception){
                // The error message is shown and execution falls through to the error status
                // below; the success path returns before reaching it.
                showMessage(e.message)
            }
            mutableState.setState { copy(
                status = LoadState.RefreshLoadError()
            ) }
        }
    }

    private suspend fun categoryServiceResponse() = service.getCategoryListAsync().await()

    /**
     * Emission runs in its own coroutine, so callers outside a coroutine can send actions.
     */
    fun onViewEvent(event: CategoryAction) {
        viewModelScope.launch {
            eventFlow.emitActions(event)
        }
    }
}
