/*
 * Submits a blocked-account appeal through ApiService and reports the result as a flow. The
 * request runs on IO inside viewModelScope. Its response, or a ResultException turned into a
 * response, is written into a state flow that the caller gets back at once.
 */
package com.moe.koutlet.user

import androidx.lifecycle.viewModelScope
import api.ApiService
import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.MviViewModel
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppealBlockAccountViewModel(val userService: ApiService) : MviViewModel() {

    fun appealBlockAccount(
        account: String,
        email: String,
        mobile: String,
        reason: String
    ): Flow<ApiResponse<Any>> {
        // Collectors first see this code-0 placeholder until the request finishes.
        val apiResponse = MutableStateFlow(ApiResponse<Any>(0, "", Any()))
        viewModelScope.launch {
            flow {
                try {
                    val response = userService.appealBlockAccount(
                        account = account,
                        email = email,
                        phone = mobile,
                        appealReason = reason
                    ).await()
                    emit(response)
                } catch (e: Exception) {
                    // Only a ResultException becomes an emitted response; any other exception
                    // leaves the placeholder in place but still shows a toast.
                    if (e is ResultException) {
                        emit(ApiResponse<Any>(e.code, e.message, Any()))
                    }
                    // The toast must run on Main because flowOn moves this body to IO.
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.appContext, e.message)//处理错误信息
                    }
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    apiResponse.value = it
                }
        }
        // Returned before the launched request completes.
        return apiResponse
    }
}
