/*
 * Holds the search screen's state in a StateFlow and sends search requests out as one-shot events.
 * Each mutator replaces the state with a copy through setState. Repository reads and writes run in
 * viewModelScope. Any load error that carries a message is shown as a toast through the inherited
 * singleEvent channel.
 */
package com.moe.koutlet.search

import androidx.lifecycle.viewModelScope
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.search.source.SearchRepository
import com.moe.koutlet.util.createEventFlow
import com.moe.koutlet.util.sendEvents
import com.moe.koutlet.util.setState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SearchViewModel(
    private val repository: SearchRepository
) : MviViewModel() {
    /**
     * The only mutable copy of the screen state; the public state field exposes it read-only.
     */
    private val _state = MutableStateFlow(SearchViewState())
    val state: StateFlow<SearchViewState> = _state.asStateFlow()

    /**
     * Search requests go out as events instead of being kept in state, so collectors react to each
     * call to search.
     */
    private val eventFlow = createEventFlow<SearchAction>()
    val events = eventFlow.asSharedFlow()

    fun search(keyword: String, from: String) {
        viewModelScope.launch {
            eventFlow.sendEvents(SearchAction.Search(keyword, from))
        }
    }

    fun updateSearchKeyword(keyword: String) {
        _state.setState { copy(searchKeyword = keyword) }
    }

    fun addHistorySearch(keyword: String) {
        viewModelScope.launch {
            // The new keyword goes first and any earlier copy of it is dropped, so the list has no
            // duplicates. For example, history [a, b, c] plus b gives [b, a, c].
            val keywords = mutableListOf(keyword)
            keywords.addAll(_state.value.historySearch.filter {
                it != keyword
            })
            // 只保存20条记录
            if (keywords.size > 20) {
                // At most one keyword is added per call, so one removal keeps the list at 20 when
                // the previous history held 20 or fewer.
                keywords.removeLast()
            }

            // The history is persisted before the state changes, so a failed save leaves the shown
            // history unchanged.
            repository.saveHistorySearch(keywords)

            _state.setState { copy(historySearch = keywords) }
        }
    }

    fun changeCurPage(pageType: Int) {
        _state.setState { copy(curPage = pageType) }
    }

    fun clearHistorySearch() {
        viewModelScope.launch {
            repository.clearHistorySearch()
            _state.setState { copy(historySearch = emptyList()) }
        }
    }

    fun clearRecommend() {
        _state.setState { copy(recommendList = emptyList(), recommendListPair = Pair("", emptyList())) }
    }

    fun getHistorySearch() {
        viewModelScope.launch {
            // catch ends collection after the first error, and an error without a message shows
            // nothing.
            repository.getHistorySearch().catch { e ->
                e.message?.let {
                    singleEvent.send(UiEvent.ShowToast(it))
                }
            }.collect { historySearch ->
                _state.setState { copy(historySearch = historySearch) }
            }
        }
    }

    fun getHotSearch() {
        viewModelScope.launch {
            repository.getHotSearch()
                .catch { e ->
                    e.message?.let {
                        singleEvent.send(UiEvent.ShowToast(it))
                    }
                }.collect {
                    _state.setState { copy(hotSearchEntity = it) }
                }
        }
    }

    fun getRecommendList(keyword: String) {
        // An empty keyword clears the suggestions at once, with no repository call.
        if (keyword.isEmpty()) {
            _state.setState { copy(recommendList = emptyList(), recommendListPair = Pair("", emptyList())) }
            return
        }

        viewModelScope.launch {
            // recommendListPair records which keyword the results were fetched for, next to the
            // plain list.
            repository.recommend(keyword).catch { e ->
                e.message?.let {
                    singleEvent.send(UiEvent.ShowToast(it))
                }
            }.collect { recommendResult ->
                _state.setState { copy(recommendList = recommendResult, recommendListPair = Pair(keyword, recommendResult)) }
            }
        }
    }

    fun getSearchRanking() {
        viewModelScope.launch {
            repository.getSearchRanking().catch { e ->
                e.message?.let {
                    singleEvent.send(UiEvent.ShowToast(it))
                }
            }.collect { searchRankingEntity ->
                _state.setState {
                    // Only the entity's list is kept in state.
                    copy(
                        searchRanking = searchRankingEntity.list
                    )
                }
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 8
    }
}
