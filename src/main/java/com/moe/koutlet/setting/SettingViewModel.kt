/*
 * Backs the settings screen by holding a SettingViewState stream and running cache clearing and
 * coin-related network calls in viewModelScope. Task rewards are written into the shared state
 * through setState. Failures and progress are reported through singleEvent UI events or a toast.
 * getBindPhoneCoins returns its own flow instead of writing into the shared state.
 */
package com.moe.koutlet.setting

import android.content.Context
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.common.AppUtils
import cache.CacheCleaner
import coins.CoinsApi
import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.constant.Const
import com.moe.koutlet.setting.entity.BindPhoneCoinsBean
import com.moe.koutlet.util.setState
import com.moe.net.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SettingViewModel(
    private val userService: ApiService,
    private val coinsService: CoinsApi,
) : MviViewModel() {
    private val _state = MutableStateFlow(SettingViewState())
    val state: StateFlow<SettingViewState> = _state.asStateFlow()


    fun clearCache(context: Context, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            CacheCleaner.clear(context)
            // This launch starts only after clear returns, so the callback runs on the main thread
            // once cleaning has finished; if the scope is cancelled first, the callback never
            // runs.
            viewModelScope.launch(Dispatchers.Main) {
                callback()
            }
        }
    }


    fun getBindPhoneCoins(): Flow<ApiResponse<BindPhoneCoinsBean>> {
        // Callers first see this placeholder response, and it is replaced only when the request
        // succeeds, so after a failure the placeholder stays the final value.
        val result = MutableStateFlow(ApiResponse(0, "", BindPhoneCoinsBean()))
        viewModelScope.launch {
            flow {
                try {
                    val response = coinsService.getBindPhoneCoinsAsync().await()
                    emit(response)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                    }
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    result.value = it
                }
        }
        return result
    }

    fun getTaskBindCoins() {
        viewModelScope.launch {
            try {
                val response = coinsService.getTaskListAsync().await()
                val data = response.data
                // If several tasks share a sign, the last one wins; only the first comma-separated
                // part of taskCoins is kept, so "10,20" gives "10" and a null taskCoins gives an
                // empty string.
                data?.list?.forEach {
                    if (it.taskSign == "ADD_EMAIL") {
                        _state.setState {
                            copy(
                                bindEmailCoins = it.taskCoins?.split(',')?.getOrNull(0).orEmpty()
                            )
                        }
                    }
                    if (it.taskSign == "ADD_MOBILE") {
                        _state.setState {
                            copy(
                                bindMobileCoins = it.taskCoins?.split(',')?.getOrNull(0).orEmpty()
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                singleEvent.value = UiEvent.ShowToast(e.message.orEmpty())
            }
        }
    }

    fun setCoinsWindowConfig(config: Boolean) {
        viewModelScope.launch {
            try {
                // Complete is sent before the request and Dismiss always after it; the stored home
                // coin window flag changes only once the server call succeeds.
                singleEvent.value = UiEvent.Complete
                userService.setClientConfigAsync(
                    configType = 1,
                    status = if (config) 1 else 0
                ).await()
                Const.updateHomeCoinWindow(config)
            } catch (e: Exception) {
                singleEvent.value = UiEvent.ShowToast(e.message.orEmpty())
            } finally {
                singleEvent.value = UiEvent.Dismiss
            }
        }
    }
}
