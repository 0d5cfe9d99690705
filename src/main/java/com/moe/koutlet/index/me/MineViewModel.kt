/*
 * Backs the "me" screen by holding a MineViewState in LiveData, paging recommended products and
 * wrapping single network calls as flows. A refresh goes refreshUser, then refreshUserInfo, which
 * checks login, fetches the user, copies it into the state, sends FinishRefresh through
 * singleEvent and pushes the user to Const and QiyuUtils. Each flow-returning method builds a new
 * MutableStateFlow with an initial response of code 0, then launches a coroutine in
 * viewModelScope. That coroutine replaces the value once the call returns. If the call fails, the
 * initial value remains.
 */
package com.moe.koutlet.index.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import banner.BannerApi
import app.common.AppUtils
import app.theme.DarkModeManager
import app.membership.api.MembershipApi
import api.ApiService
import api.UserRepository
import cn.leo.paging_ktx.adapter.DifferData
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.constant.Const
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.index.cart.entity.CartProductHeaderEntity
import com.moe.koutlet.index.me.entity.MembershipInfoBean
import com.moe.koutlet.index.recommend.entity.RecommendProductsType
import com.moe.koutlet.user.entity.UserInfoResponse
import com.moe.koutlet.util.QiyuUtils
import com.moe.koutlet.util.toLiveData
import com.moe.net.ApiResponse
import observer.ResponseObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MineViewModel constructor(
    private val recommendService: BannerApi,
    private val memberService: MembershipApi,//特权/任务接口
    private val userService: ApiService,
) : MviViewModel() {
    /**
     * State changes are made with copy on the current state.value, so fields not named in a copy
     * keep their values.
     */
    private val mutableState = MutableLiveData(MineViewState())
    val state = mutableState.toLiveData()

    private fun refreshUserInfo() {
        // When logged out, the user info is cleared and the refresh is reported as successful, so
        // the refresh ends without a network call.
        if (!DarkModeManager.getInstance().isLoggedIn()) {
            mutableState.value = state.value?.copy(userInfo = null)
            singleEvent.value = UiEvent.FinishRefresh(success = true)
            return
        }
        UserRepository.getInstance().fetchUserInfo().subscribe(object : ResponseObserver<UserInfoResponse>() {
            override fun onNext(userInfoResponse: UserInfoResponse) {
                mutableState.value = state.value?.copy(
                    userInfo = userInfoResponse
                )
                // FinishRefresh is sent before Const and QiyuUtils are updated. On error only a
                // failed FinishRefresh is sent and the previous userInfo stays in the state.
                singleEvent.value = UiEvent.FinishRefresh(success = true)
                // Const and QiyuUtils are updated only when the response carries a user object,
                // while the state takes the whole response even if it has no user.
                if (userInfoResponse.data?.user != null) {
                    userInfoResponse.data!!.user!!.also { userInfo ->
                        Const.updateUserInfo(userInfo)
                        QiyuUtils.updateUserInfo(
                            userInfo.userId,
                            userInfo.userName,
                            userInfo.mobile,
                            "",
                            userInfo.headImgUrl
                        )
                    }
                }
            }

            override fun onError(e: Throwable) {
                singleEvent.value = UiEvent.FinishRefresh(success = false)
            }
        })
    }

    /**
     * 修改用户信息
     */
    fun updateUserInfo() {
        if (!DarkModeManager.getInstance().isLoggedIn()) {
            mutableState.value = state.value?.copy(userInfo = null)
            singleEvent.value = UiEvent.FinishRefresh(success = true)
            return
        }
        // Reads the cached user instead of fetching. A success updates only the state and Const,
        // and sends no FinishRefresh, but an error still sends a failed one.
        UserRepository.getInstance().loadCachedUserInfo().subscribe(
            object : ResponseObserver<UserInfoResponse>() {
                override fun onNext(userInfoResponse: UserInfoResponse) {
                    mutableState.value = state.value?.copy(userInfo = userInfoResponse)
                    userInfoResponse.data?.user?.also{ userInfo ->
                        Const.updateUserInfo(userInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    singleEvent.value = UiEvent.FinishRefresh(success = false)
                }
            }
        )
    }

    /**
     * Keys start at 1 with ten items per page and prevKey is always null, so paging only moves
     * forward. Example: page 1 returning 10 products yields 11 items (header plus 10) and nextKey
     * 2. A page with no products yields an empty list and a null nextKey, which ends paging.
     */
    val recommendProductsPager = SimplePager(viewModelScope, 10, loadDataBlock = { params ->
        try {
            withContext(Dispatchers.Default) {
                val page = params.key ?: 1
                val response = recommendService.getRecommendProducts(pageNum = page, type = RecommendProductsType.Mine, pageSize = 10).await()

                val dataList = mutableListOf<DifferData>()

                //头部
                if (page == 1 && !response.data?.productList.isNullOrEmpty()) {
                    dataList.add(CartProductHeaderEntity())
                }
                val data =
                    response.data?.productList?.map { product -> ProductEntity.fromProduct(product) }
                        ?: emptyList<DifferData>()

                dataList.addAll(data)
                PagingSource.LoadResult.Page(
                    data = dataList,
                    prevKey = null,
                    nextKey = if (dataList.isEmpty()) null else page + 1
                )
            }
        } catch (error: Exception) {
            // Any exception from the request, including one from await, becomes LoadResult.Error,
            // so the pager shows an error state instead of the exception escaping.
            PagingSource.LoadResult.Error(error)
        }
    })

    /**
     * 确认超时
     */
    fun confirmCouponExpire(): Flow<ApiResponse<Any>> =
        MutableStateFlow(ApiResponse<Any>(0, "", Any())).also { state ->
            viewModelScope.launch {
                // The request runs on IO through flowOn. On failure nothing is emitted, so
                // collectors keep seeing the initial response.
                flow {
                    try {
                        val responseResult = userService.confirmCouponExpire().await()

                        emit(responseResult)
                    } catch (e: Exception) {
                        // The flow body runs on IO, so the toast is shown from Main.
                        withContext(Dispatchers.Main) {
                            MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                        }
                    }

                }
                    .flowOn(Dispatchers.IO)
                    .collect {
                        state.value = it
                    }
            }
        }

    /**
     * Public entry point for a refresh, which runs the login check and the full fetch in
     * refreshUserInfo.
     */
    fun refreshUser() {
        refreshUserInfo()
    }

    /**
     * 获取会员详情
     */
    fun getMemberShipInfo(): Flow<ApiResponse<MembershipInfoBean>> = MutableStateFlow(
        ApiResponse<MembershipInfoBean>(
            0,
            "",
            MembershipInfoBean()
        )
    ).also { state ->
        viewModelScope.launch {
            // Failures here are only printed, with no toast, and the initial response with an
            // empty MembershipInfoBean stays in the flow.
            flow {
                try {
                    val responseResult = memberService.getMemberShipAsync().await()
                    emit(responseResult)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    state.value = it
                }
        }
    }

    /**
     * 大会员权益
     */
    fun upgradeMemberShipV4(): Flow<ApiResponse<Any>> =
        MutableStateFlow(ApiResponse<Any>(0, "", Any())).also { state ->
            viewModelScope.launch {
                // Follows the same pattern as confirmCouponExpire: a failure shows a toast on Main
                // and leaves the initial response in place.
                flow {
                    try {
                        val responseResult = memberService.upgradeMemberShipV4Async().await()
                        emit(responseResult)
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                        }
                    }
                }.flowOn(Dispatchers.IO)
                    .collect { value: ApiResponse<Any> ->
                        state.value = value
                    }
            }
        }

}
