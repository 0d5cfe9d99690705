/*
 * Exposes the lottery screen's requests as flows the UI can collect. Every public method follows
 * one pattern. It seeds a MutableStateFlow with an initial value, then launches a coroutine in
 * viewModelScope that collects an upstream flow on Dispatchers.IO and copies each emitted value
 * into the state flow. The state flow is returned at once, so callers first see the initial value
 * and the real result later. Each call starts a new request with its own state flow, and
 * collection stops when viewModelScope is cancelled.
 */
package com.moe.koutlet.lucky.viewmodel

import androidx.lifecycle.viewModelScope
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.lucky.main.entity.DrawLuckyBean
import com.moe.koutlet.lucky.main.entity.DrawNumBean
import com.moe.koutlet.lucky.main.entity.LotteryEventBean
import com.moe.koutlet.lucky.main.entity.TaskListBean
import com.moe.koutlet.lucky.myprize.entity.MyPrizeListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lottery.api.LotteryApi

/**
 * collectTaskDraw is the only method here that calls luckyService directly.
 */
class LuckyViewModel internal constructor(internal val luckyService: LotteryApi) : MviViewModel() {

    fun getHomeProductList(page: Int): Flow<List<ProductEntity>> {
        // Starts as an empty list, so collectors see emptyList() before the page loads and cannot
        // tell it apart from a page that has no items.
        val flow = MutableStateFlow<List<ProductEntity>>(emptyList())
        viewModelScope.launch {
            getHomeProductListFlow(page).flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }

    fun getMyPrizeList(page: Int, eventId: Int): Flow<ApiResponse<MyPrizeListBean>> {
        // Code 0 with an empty message is what collectors read until the request finishes; every
        // response-typed method here starts from this same shape.
        val flow = MutableStateFlow(ApiResponse(0, "", MyPrizeListBean()))
        viewModelScope.launch {
            // The builder body runs on Dispatchers.IO because of the flowOn below, while the
            // writes to flow.value happen in viewModelScope's context.
            flow<ApiResponse<MyPrizeListBean>> {
                myPrizeListFlow(this@LuckyViewModel, page, eventId)
            }.flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }

    fun getLotteryEvent(eventId: Int): Flow<ApiResponse<LotteryEventBean>> {
        val flow = MutableStateFlow(ApiResponse(0, "", LotteryEventBean()))
        viewModelScope.launch {
            getLotteryEventFlow(eventId).flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }

    fun drawLucky(eventId: Int): Flow<ApiResponse<DrawLuckyBean>> {
        val flow = MutableStateFlow(ApiResponse(0, "", DrawLuckyBean()))
        viewModelScope.launch {
            // drawLuckyBlock supplies the builder's body, so whatever it emits is what reaches the
            // state flow.
            flow(drawLuckyBlock(eventId)).flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }

    fun getDrawNum(eventId: Int): Flow<ApiResponse<DrawNumBean>> {
        val flow = MutableStateFlow(ApiResponse(0, "", DrawNumBean()))
        viewModelScope.launch {
            getDrawNumFlow(eventId).flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }

    fun getTaskList(eventId: Int): Flow<ApiResponse<TaskListBean>> {
        val flow = MutableStateFlow(ApiResponse(0, "", TaskListBean()))
        viewModelScope.launch {
            flow<ApiResponse<TaskListBean>> {
                taskListFlow(this@LuckyViewModel, eventId)
            }.flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }

    fun completeTask(taskId: Int): Flow<ApiResponse<Any>> {
        // Any() fills the body of the initial response because the result type is
        // ApiResponse<Any>.
        val flow = MutableStateFlow(ApiResponse<Any>(0, "", Any()))
        viewModelScope.launch {
            flow(completeTaskBlock(taskId)).flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }

    /**
     * 领取任务抽（抽奖次数）
     */
    fun collectTaskDraw(taskId: Int): Flow<ApiResponse<Any>> {
        // If the request throws, nothing is emitted, so this initial value stays in place and only
        // the toast reports the failure.
        val flow = MutableStateFlow(ApiResponse<Any>(0, "", Any()))
        viewModelScope.launch {
            flow {
                try {
                    emit(luckyService.collectTaskDraw(taskId = taskId).await())
                } catch (e: Exception) {
                    // The catch block runs on Dispatchers.IO because of flowOn, so showing the
                    // toast is switched to the main thread.
                    withContext(Dispatchers.Main) {
                        showCollectTaskDrawError(e)
                    }
                }
            }.flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }
}
