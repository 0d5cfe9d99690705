/*
 * Uploads stored user-event records in the background and clears them only when the server returns
 * code 200.
 */
package com.moe.koutlet.base.event

import prefs.ConfigPreferences
import app.common.AppUtils
import app.data.di.ApiModule
import com.moe.net.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

internal object BusinessUploadUserEvent {
    /**
     * 网络请求 上传事件
     */

    fun uploadUserEvent() {
        val jsonEvents = ConfigPreferences.getPreferences(AppUtils.appContext, "u_config")
            .getString("k_user_event_records")
        // Null or empty skips the upload entirely.
        if (jsonEvents.isNullOrEmpty()) return
        CoroutineScope(Dispatchers.IO).launch {
            val _uploadState =
                MutableStateFlow<ApiResponse<Any>>(ApiResponse(0, "", Any()))
            val uploadState: StateFlow<ApiResponse<Any>> = _uploadState
            flow {
                try {
                    emit(ApiModule.rankingApi.uploadUserEvent(records = jsonEvents) .await())
                } catch (e: Exception) {
                    emit(ApiResponse(0, "", Any()))
                }
            }.collect { response -> _uploadState.value = response }

            uploadState.value.let { response ->
                when (response.code) {
                    0 -> {}
                    200 -> {
                        ConfigPreferences.getPreferences(AppUtils.appContext, "u_config")
                            .putString("k_user_event_records", "")
                    }
                }
            }
        }
    }

}
