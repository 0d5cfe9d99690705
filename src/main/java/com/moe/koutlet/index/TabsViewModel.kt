/*
 * Holds the tab screen's state as a StateFlow and runs one-off loads that update that state, set
 * shared flags on Const, or increment stored counters. The coroutine loads launch in
 * viewModelScope and await a deferred call. Most of them only print a failure, while
 * getSignNotificationConfig shows a toast instead. The two user-info loaders subscribe with a
 * ResponseObserver instead of launching a coroutine. They use singleEvent's FinishRefresh to
 * report the logged-out case and failures.
 */
package com.moe.koutlet.index

import home.HomeApi
import observer.ResponseObserver
import app.theme.DarkModeManager
import androidx.lifecycle.viewModelScope
import api.UserRepository
import app.data.di.ApiModule
import app.storage.PrefStore
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.constant.Const
import com.moe.koutlet.entity.AppUpdateResponse
import com.moe.koutlet.entity.IndexPopResponse
import com.moe.koutlet.user.entity.UserInfoResponse
import com.moe.koutlet.util.QiyuUtils
import com.moe.koutlet.util.setState
import com.moe.uibase.utils.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TabsViewModel(private val homeService: HomeApi) : MviViewModel() {
    private val _state = MutableStateFlow(TabsViewState())
    val viewState: StateFlow<TabsViewState> = _state.asStateFlow()

    fun getAppUpdate() {
        viewModelScope.launch {
            try {
                val resp = ApiModule.instance.getCouponApi().getAppUpdate().await()
                val data = resp.data
                _state.setState { copy(appUpdateResponse = data) }
                // isReady is true only when data is present and updateType is non-zero; a null
                // body or updateType 0 gives false, while updateType 2, for example, gives true.
                Const.isReady = !(data == null || data.updateType == 0)
            } catch (e: Exception) {
                AppLogger.info("my debug:: getAppUpdate error, " + e.message)
                e.printStackTrace()
            }
        }
    }

    fun refreshToken() {
        viewModelScope.launch {
            try {
                val isLogin = DarkModeManager.instance.isLogin()
                // When logged out, the refresh call is skipped entirely; the result is awaited
                // only so that its errors reach the catch.
                if (isLogin) {
                    val service = ApiModule.instance.getRankingApi()
                    service.refreshTokenAsync().await()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getGoodsConfig(attr: String? = null) {
        viewModelScope.launch {
            try {
                val resp = homeService.getGoodsConfig(goodsDetailAppView = attr).await()
                // Each flag is true only when its key maps to exactly "1"; a missing key falls
                // back to "0" and so gives false, as does any other value such as "true".
                resp.data?.let {
                    AppLogger.info("my debug:: config->$it")
                    Const.updateGoodsConfigs(
                        it.getOrDefault("GOODS_DETAIL_DISCOUNT", "0") == "1",
                        it.getOrDefault("RIGHT_LABEL", "0") == "1",
                        it.getOrDefault("GOODS_LIST_DISCOUNT", "0") == "1",
                        it.getOrDefault("GOODS_DETAIL_SHIPPING_FEE", "0") == "1"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getPop() {
        viewModelScope.launch {
            try {
                val resp = homeService.getPop().await()
                val data = resp.data
                // A null data still overwrites the state, clearing any earlier pop response.
                _state.setState { copy(indexPopResponse = data) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateOpenAppCount() {
        viewModelScope.launch {
            try {
                val count = PrefStore.instance.get("open_app_count", 0)
                // The stored value is cast to Number, so an Int or a Long under the key both work;
                // with the default of 0, the first run stores 1.
                PrefStore.instance.put("open_app_count", (count as Number).toInt() + 1)

                // A second counter under its own key is incremented the same way, separately from
                // the first.
                val count2 = PrefStore.instance.get("open_app_count_since_1_5", 0)
                PrefStore.instance.put(
                    "open_app_count_since_1_5",
                    (count2 as Number).toInt() + 1
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadUserInfo() {
        val isLogin = DarkModeManager.instance.isLogin()
        // When logged out, the profile is cleared and the refresh is reported as successful
        // without any request.
        if (!isLogin) {
            _state.value = _state.value.copy(userInfoResponse = null)
            singleEvent.send(UiEvent.FinishRefresh(true))
        } else {
            UserRepository.getInstance().loadCachedUserInfo()
                .subscribe(object : ResponseObserver<UserInfoResponse>() {
                    // Success updates the state and Const but sends no FinishRefresh, unlike in
                    // loadUserInfoAndTrack.
                    override fun onNext(response: UserInfoResponse) {
                        _state.value = _state.value.copy(userInfoResponse = response)
                        response.data?.user?.let { Const.updateUserInfo(it) }
                    }

                    override fun onError(t: Throwable) {
                        singleEvent.send(UiEvent.FinishRefresh(false))
                    }
                })
        }
    }

    fun getSignNotificationConfig() {
        viewModelScope.launch {
            try {
                val resp = ApiModule.instance.getRankingApi()
                    .getClientConfigAsync(configType = 2).await()
                resp.data?.let {
                    // The flag is on only when the map's "2" entry equals 1; an absent entry gives
                    // false.
                    Const.updateSignNotification(it["2"] == 1)
                }
            } catch (e: Exception) {
                // A null exception message produces a toast with empty text.
                singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
            }
        }
    }

    fun loadUserInfoAndTrack() {
        val isLogin = DarkModeManager.instance.isLogin()
        if (!isLogin) {
            _state.value = _state.value.copy(userInfoResponse = null)
            singleEvent.send(UiEvent.FinishRefresh(true))
        } else {
            // Fetches fresh user info rather than reading the cache, and also passes the profile
            // to QiyuUtils.
            UserRepository.getInstance().fetchUserInfo()
                .subscribe(object : ResponseObserver<UserInfoResponse>() {
                    override fun onNext(response: UserInfoResponse) {
                        _state.value = _state.value.copy(userInfoResponse = response)
                        // FinishRefresh(true) is sent before Const and QiyuUtils are updated, even
                        // when the response carries no user.
                        singleEvent.send(UiEvent.FinishRefresh(true))
                        response.data?.user?.let {
                            Const.updateUserInfo(it)
                            // 更新客服信息
                            QiyuUtils.updateUserInfo(
                                it.userId,
                                it.userName,
                                it.mobile,
                                "",
                                it.headImgUrl
                            )
                        }
                    }

                    override fun onError(t: Throwable) {
                        singleEvent.send(UiEvent.FinishRefresh(false))
                    }
                })
        }
    }

}
