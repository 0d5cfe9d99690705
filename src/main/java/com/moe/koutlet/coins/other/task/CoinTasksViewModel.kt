/*
 * Backs the coin-task screen by calling the coins and user APIs and turning their results into a
 * single immutable view state, toasts and loading events. Most calls launch in viewModelScope and
 * merge their results into mutableState through setState copies, which the UI reads through the
 * read-only state. The sign, sign-data and task-list calls instead return their own per-call flow
 * that starts with a placeholder response and later holds the server reply. Failures are mostly
 * reported through singleEvent toasts rather than thrown.
 */
package com.moe.koutlet.coins.other.task

import androidx.lifecycle.viewModelScope
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.coins.other.entity.TaskListResponse
import com.moe.koutlet.constant.Const
import com.moe.koutlet.index.me.checkin.entity.SignData
import com.moe.koutlet.index.me.checkin.entity.SignDataResponse
import com.moe.koutlet.util.setState
import com.moe.koutlet.widget.checkin.CheckInItem
import com.moe.net.ApiResponse
import coins.CoinsApi
import api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

class CoinTasksViewModel(private val coinsService: CoinsApi, private val userService: ApiService) :
    MviViewModel() {
    /**
     * The only writable copy of the view state; every update goes through setState so collectors
     * of state see each change.
     */
    private val mutableState = MutableStateFlow(CoinTasksViewState())
    val state = mutableState.asStateFlow()

    var remindMe = false

    // Client config type 2 holds the sign-in reminder switch
    fun setRemindMeConfig(config: Boolean) {
        viewModelScope.launch {
            // Complete is sent before the request and Dismiss in finally, so the loading indicator
            // ends whether the call succeeds or throws.
            singleEvent.value = UiEvent.Complete
            try {
                val result = userService.setClientConfigAsync(configType = 2, status = if (config) 1 else 0).await()
                // The local state and Const change only when the server returns data; otherwise
                // the switch keeps its old value.
                if (result.data != null) {
                    mutableState.setState { copy(signNotification = config) }
                    Const.updateSignNotification(config)
                }
            } catch (e: Exception) {
                singleEvent.value = UiEvent.ShowToast(e.message ?: "")
            } finally {
                singleEvent.value = UiEvent.Dismiss
            }
        }
    }

    fun sign(map: HashMap<String, String>): Flow<ApiResponse<SignDataResponse>> {
        // Seeded with a placeholder response, so a collector first sees code 0 and an empty body,
        // then the real reply; on failure it keeps only the placeholder.
        val flow = MutableStateFlow(ApiResponse(0, "", SignDataResponse()))
        viewModelScope.launch {
            flow {
                try {
                    emit(coinsService.signAsync(map = map).await())
                } catch (e: Exception) {
                    e.printStackTrace()
                    // flowOn moves the emitting block to IO, so the event write is switched back
                    // to Main.
                    withContext(Dispatchers.Main) {
                        singleEvent.value = UiEvent.ShowToast(e.message ?: "")
                    }
                }
            }.flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }

    fun taskRules() {
        viewModelScope.launch {
            try {
                // Only the rules for the fixed CHECK_IN task are fetched; a null data field leaves
                // taskRules unchanged.
                val response = coinsService.getTaskRulesAsync(taskSign = "CHECK_IN").await()
                val result = response.data ?: return@launch
                mutableState.setState {
                    copy(taskRules = result.taskRules)
                }
            } catch (e: Exception) {
                singleEvent.value = UiEvent.ShowToast(e.message ?: "")
            }
        }
    }

    fun clickTaskRule() {
        // Raising the counter makes each tap a new state value, so collectors are notified even
        // when nothing else changed.
        mutableState.setState {
            copy(
                clickTaskRules = clickTaskRules +
                        1
            )
        }
    }

    fun fetchSignData2(): Flow<ApiResponse<SignDataResponse>> {
        // Same pattern as sign: placeholder first, replaced by the response; the returned Flow
        // type hides that it is mutable.
        val flow = MutableStateFlow(ApiResponse(0, "", SignDataResponse()))
        viewModelScope.launch {
            flow {
                try {
                    emit(coinsService.getSignDataAsync().await())
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        singleEvent.value = UiEvent.ShowToast(e.message ?: "")
                    }
                }

            }.flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }

    fun fetchTasks(): Flow<ApiResponse<TaskListResponse>> {
        // Same placeholder-then-response pattern; the exception here only produces a toast and is
        // not printed.
        val flow =
            MutableStateFlow(ApiResponse(0, "", TaskListResponse()))
        viewModelScope.launch {
            flow {
                try {
                    emit(coinsService.getTaskListAsync().await())
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        singleEvent.value = UiEvent.ShowToast(e.message ?: "")
                    }
                }

            }.flowOn(Dispatchers.IO).collect {
                flow.value = it
            }
        }
        return flow
    }

    fun getMyCoins() {
        viewModelScope.launch {
            try {
                val result = coinsService.getMyCoinsAsync().await()
                val data = result.data
                // Total coins add both balances, for example coins 30 and transitCoins 5 give
                // myCoins 35, upcomingCoins 30 and checkInCoins 5; null data sets all counts to 0
                // and toUseRules to null.
                mutableState.setState {
                    copy(
                        myCoins = (data?.coins ?: 0) + (data?.transitCoins ?: 0),
                        upcomingCoins = data?.coins ?: 0,
                        checkInCoins = data?.transitCoins ?: 0,
                        toUseRules = data?.rules,
                        canWithdraw = data?.canWithdraw ?: 0
                    )
                }
            } catch (e: Exception) {
                // Errors here are only printed, so no toast appears and the earlier coin values
                // stay in place.
                e.printStackTrace()
            }
        }
    }

    fun getRemindMeConfig() {
        viewModelScope.launch {
            try {
                val response = userService.getClientConfigAsync(configType = 2).await()
                val result = response.data ?: return@launch
                // The reply is keyed by the config type as a string; a missing key or any value
                // other than 1 counts as off.
                mutableState.setState { copy(signNotification = result["2"] == 1) }
                Const.updateSignNotification(result["2"] == 1)
            } catch (e: Exception) {
                singleEvent.value = UiEvent.ShowToast(e.message ?: "")
            }
        }
    }

    /**
     * A null list maps to null; each day keeps the raw signStatus as isChecked, counts as missed
     * only when it is -1, and has its signCoins turned into text, or null when absent.
     */
    fun mapToCheckInItems(signDays: List<SignData>?): List<CheckInItem>? {
        return signDays?.map {
            CheckInItem(
                dataStr = it.dataStr,
                isChecked = it.signStatus,
                isMissed = it.signStatus == -1,
                coins = it.signCoins?.toString(),
                makeUpCoin = it.makeUpCoin,
                currentContinueSign = it.currentContinueSign,
                dateStr = it.dateStr
            )
        }
    }
}
