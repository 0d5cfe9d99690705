/*
 * Keeps search history locally and fetches search data remotely, returning the results as cold
 * flows or through suspend calls. History is stored as one JSON string through the DarkModeManager
 * singleton. Saving serializes and replaces the whole list, and reading parses that string back.
 * Each remote flow awaits a SearchApi deferred and emits its data once. History work runs on
 * ioDispatcher and remote work on defaultDispatcher, and a flow does nothing until it is
 * collected.
 */
package com.moe.koutlet.search.source

import app.theme.DarkModeManager
import com.moe.koutlet.search.entity.HotSearchEntity
import com.moe.koutlet.search.entity.SearchRankingResponse
import com.moe.uibase.utils.JsonUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchRepository(
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val searchService: SearchApi
) {

    /**
     * 获取历史搜索
     * */
    fun getHistorySearch(): Flow<List<String>> {
        return flow {
            val historyJson = DarkModeManager.getInstance().getSearchHistory()
            val historyList = JsonUtils
                .listFromJson(historyJson, String::class.java)
            // When parsing yields null, the flow completes without emitting, so collectors get
            // neither a list nor an error.
            if (historyList != null) {
                emit(historyList)
            }
        }.flowOn(ioDispatcher)
    }

    /**
     * 保存历史搜索
     * */
    suspend fun saveHistorySearch(list: List<String>) {
        withContext(ioDispatcher) {
            val json = JsonUtils.listToJson(list)
            // Replaces the whole stored history, so callers must pass the complete list, not just
            // new entries.
            DarkModeManager.getInstance().setSearchHistory(json)
        }
    }

    /**
     * 清空历史搜索
     * */
    suspend fun clearHistorySearch() {
        withContext(ioDispatcher) {
            // Stores an empty string in place of the JSON list.
            DarkModeManager.getInstance().setSearchHistory("")
        }
    }

    /**
     * 搜索提示词
     * */
    fun recommend(key: String): Flow<List<String>> {
        return flow {
            val recommendResponse = searchService.recommendAsync(
                keyword = key
            ).await()
            if (recommendResponse.data != null) {
                // A null payload is thrown rather than skipped, so collectors see a failed flow
                // instead of silent completion.
                emit(recommendResponse.data!!)
            } else {
                throw NullPointerException("recommend is null")
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * 获取热门搜索
     * */
    fun getHotSearch(): Flow<HotSearchEntity> {
        return flow {
            val hotResponse = searchService.getHotSearchAsync().await()
            if (hotResponse.data != null) {
                emit(hotResponse.data!!)
            } else {
                throw NullPointerException("hotSearch is null")
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * 获取搜索榜单
     * */
    fun getSearchRanking(): Flow<SearchRankingResponse> {
        return flow {
            val rankingResponse = searchService.rankingProductAsync().await()
            if (rankingResponse.data != null) {
                emit(rankingResponse.data!!)
            } else {
                throw NullPointerException("searchRanking is null")
            }
        }.flowOn(defaultDispatcher)
    }
}
