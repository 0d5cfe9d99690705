/*
 * Exposes the start screen's advertisement request as a state flow, seeded with a placeholder
 * banner until the request finishes. Each call returns its own flow and launches its own request
 * in the view model's scope, so that request is cancelled when the scope is.
 */
package com.moe.koutlet.start

import androidx.lifecycle.viewModelScope
import api.UserApi
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.start.advertisement.entity.AdvertisementBanner
import com.moe.net.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class StartViewModel(private val adService: UserApi): MviViewModel() {
    fun getScreenAdv(): Flow<ApiResponse<List<AdvertisementBanner>>> {
        // Holds a placeholder banner until the request completes
        val exFlow:MutableStateFlow<ApiResponse<List<AdvertisementBanner>>> = MutableStateFlow(
            ApiResponse(0,"", listOf(AdvertisementBanner()))
        )
        viewModelScope.launch {
            flow {
                try {
                    val response = adService.getScreenAdv().await()
                    emit(response)
                } catch (e: Exception) {
                    // A failed request becomes code -1 with the exception message and an empty
                    // list, so collectors get a value instead of an exception.
                    emit(ApiResponse(-1,e.message,emptyList()))
                }
            }.flowOn(Dispatchers.IO).collect {
                // The value is set on the state flow, so a collector that subscribes late still
                // gets the latest response.
                exFlow.value = it
            }
        }
        return exFlow
    }
}
