/*
 * Holds search state as one immutable data class; every field has a default, so SearchViewState()
 * starts with null, empty values and page 0.
 */
package com.moe.koutlet.search

import com.moe.koutlet.search.entity.HotSearchEntity
import com.moe.koutlet.search.entity.SearchRankingEntity

data class SearchViewState(
    val hotSearchEntity: HotSearchEntity? = null,
    val recommendList: List<String> = listOf(),
    val recommendListPair: Pair<String,List<String>> = "" to listOf(),
    val historySearch: List<String> = listOf(),
    val searchRanking: List<SearchRankingEntity> = listOf(),
    val searchKeyword: String = "",
    val curPage: Int = 0
)
