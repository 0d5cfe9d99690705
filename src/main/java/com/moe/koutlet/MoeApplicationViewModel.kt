package com.moe.koutlet

import androidx.lifecycle.viewModelScope
import com.moe.net.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MoeApplicationViewModel(private val nerdResultService: ResultService):FlowViewModel<Any, ApiResponse<Any>>(){
    fun upgradeMemberShipV4(configFlow: MutableStateFlow<ApiResponse<Any>>) {
        viewModelScope.launch {
            // Runs the request on the IO dispatcher and forwards each result into configFlow
            flow {
                emit(nerdResultService.upgradeMemberShipV4())
            }
                .flowOn(Dispatchers.IO)
                .collect {
                    // Collection runs on viewModelScope's dispatcher, not IO: flowOn only moves
                    // the upstream request. Clearing the view model cancels the launch.
                    configFlow.emit(it)
                }
        }
    }
}
