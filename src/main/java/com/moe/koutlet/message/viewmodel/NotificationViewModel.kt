/*
 * Exposes notification API calls to the UI as flows, and every method follows one pattern. It
 * seeds a MutableStateFlow with a placeholder response (code 0, empty message, empty bean) and
 * launches in viewModelScope. There it runs the awaited NotificationApi call on Dispatchers.IO
 * through a cold flow and copies each emitted value into the state flow. The state flow is
 * returned at once, so collectors first see the placeholder and then the result. Failures raise a
 * toast on the main thread, and only a ResultException also becomes an error response carrying its
 * code and message.
 */
package com.moe.koutlet.message.viewmodel

import androidx.lifecycle.viewModelScope
import app.message.NotificationApi
import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.message.home.entity.NotificationHomeBean
import com.moe.koutlet.message.logistic.entity.LogisticNotificationListBean
import com.moe.koutlet.message.order.entity.OrderNotificationListBean
import com.moe.koutlet.message.systemorevent.entity.SystemOrEventNotificationListBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import app.common.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 消息通知
 */
class NotificationViewModel(private val notificationService: NotificationApi) : MviViewModel() {

    fun getNotificationHome(): Flow<ApiResponse<NotificationHomeBean>> {
        // Placeholder state: callers should read code 0 with an empty bean as not loaded yet,
        // since it is visible before the request finishes.
        val flow = MutableStateFlow(ApiResponse(0, "", NotificationHomeBean()))
        viewModelScope.launch {
            flow {
                try {
                    val response = notificationService.getNotificationHome().await()
                    emit(response)
                } catch (e: Exception) {
                    // Every exception shows a toast, but only a ResultException emits a new state;
                    // any other exception leaves the returned flow on the placeholder.
                    if (e is ResultException) {
                        emit(ApiResponse(e.code, e.message, NotificationHomeBean()))
                    }
                    // The upstream block runs on IO because of flowOn below, so the toast is
                    // switched to Main.
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                    }
                }
            }.flowOn(Dispatchers.IO).collect {
                // Collection runs in the launching coroutine's context rather than IO, and each
                // emitted response replaces the state value.
                flow.value = it
            }
        }
        return flow
    }

    /**
     * 清空消息
     */
    fun cleanAllMessage(): Flow<ApiResponse<Any>> {
        // The payload type is Any, so the seed and error responses carry a bare Any() as body;
        // callers should rely on the code and message only.
        val flow = MutableStateFlow(ApiResponse<Any>(0, "", Any()))
        viewModelScope.launch {
            flow {
                try {
                    val response = notificationService.cleanAllMessage().await()
                    emit(response)
                } catch (e: Exception) {
                    if (e is ResultException) {
                        emit(ApiResponse<Any>(e.code, e.message, Any()))
                    }
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                    }
                }
            }.flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }

    /**
     * 获取订单通知列表
     */
    fun getOrderNotification(
        orderMessageType: Int,
        page: Int
    ): Flow<ApiResponse<OrderNotificationListBean>> {
        // Each call builds its own state flow and request, so loading another page or type returns
        // a fresh flow that shares nothing with earlier calls.
        val flow = MutableStateFlow(ApiResponse(0, "", OrderNotificationListBean()))
        viewModelScope.launch {
            flow {
                try {
                    val response = notificationService.getOrderNotification(
                        type = orderMessageType,
                        page = page
                    ).await()
                    emit(response)
                } catch (e: Exception) {
                    if (e is ResultException) {
                        // On a ResultException the list bean is empty, so a screen that renders
                        // the body directly shows an empty page together with the error toast.
                        emit(ApiResponse(e.code, e.message, OrderNotificationListBean()))
                    }
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                    }
                }
            }.flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }

    /**
     * 获取系统或活动通知列表
     */
    fun getSystemOrEventNotification(
        messageType: Int,
        page: Int
    ): Flow<ApiResponse<SystemOrEventNotificationListBean>> {
        // The messageType and page values are forwarded to the API unchanged, and the result
        // arrives only through the returned flow.
        val flow = MutableStateFlow(ApiResponse(0, "", SystemOrEventNotificationListBean()))
        viewModelScope.launch {
            flow {
                try {
                    val response = notificationService.getSystemOrEventNotification(
                        type = messageType,
                        page = page
                    ).await()
                    emit(response)
                } catch (e: Exception) {
                    if (e is ResultException) {
                        emit(ApiResponse(e.code, e.message, SystemOrEventNotificationListBean()))
                    }
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                    }
                }
            }.flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }

    /**
     * 获取物流通知列表
     */
    fun getLogisticNotification(page: Int): Flow<ApiResponse<LogisticNotificationListBean>> {
        // This variant takes only a page number, and its success, failure and placeholder handling
        // matches the other list methods.
        val flow = MutableStateFlow(ApiResponse(0, "", LogisticNotificationListBean()))
        viewModelScope.launch {
            flow {
                try {
                    val response = notificationService.getLogisticNotification(page = page).await()
                    emit(response)
                } catch (e: Exception) {
                    if (e is ResultException) {
                        // The error code and message come from the ResultException, and the toast
                        // still follows for the same failure.
                        emit(ApiResponse(e.code, e.message, LogisticNotificationListBean()))
                    }
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                    }
                }
            }.flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }
}
