/*
 * Checks the login status on a cold flow run on the IO dispatcher and writes the outcome into a
 * caller-owned MutableStateFlow through LoginStatusCollector. The flow emits a response on success
 * or on a 203 error; other errors emit nothing and leave the state flow's previous value in place.
 */
package com.moe.koutlet

import app.common.AppUtils
import app.data.di.ApiModule
import com.moe.base.widget.MoeToast
import com.moe.koutlet.user.entity.LoginStatusResponse
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

suspend fun checkLoginStatusJob(flow: MutableStateFlow<ApiResponse<LoginStatusResponse>>) {
    loginStatus().collect(LoginStatusCollector(flow))
}

private fun loginStatus() = flow {
        try {
            emit(ApiModule.instance.getRankingApi().checkLoginAsync().await())

        }catch (e: Exception) {
            e.printStackTrace()
            if (e is ResultException) {
                // 203 时返回空的登录状态，不弹提示
                if (e.code == 203) {
                    emit(ApiResponse(e.code, e.message, LoginStatusResponse()))
                }else {
                    // Any other ResultException only shows its message as a toast on the main
                    // thread, so collectors receive no new value.
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.appContext, e.message)
                    }
                }
            }else {
                withContext(Dispatchers.Main) {
                    MoeToast.showShortToast(AppUtils.appContext, e.message)
                }
            }
        }
    }.flowOn(Dispatchers.IO)
