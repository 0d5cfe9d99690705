/*
 * Serves app-wide coupon, invitation, membership, coin-task and rule requests through ApiModule
 * repositories and keeps results in an ApplicationViewState flow. Each method returning a Flow
 * creates a MutableStateFlow seeded with a placeholder ApiResponse of code 0, an empty message and
 * an empty body. It then starts a coroutine in viewModelScope that is given that flow and returns
 * the flow at once, so a collector sees the placeholder first. Most suspend rule getters check
 * viewState before calling a repository and write fetched data back through updateState with a
 * per-field update object. The coupon loaders, bindUserByInviterCode and the rule getters catch
 * exceptions instead of passing them to the caller.
 */
package com.moe.koutlet

import androidx.lifecycle.viewModelScope
import coupon.CouponRepository
import app.data.di.ApiModule
import freight.FreightRulesRepository
import invite.InviteRepository
import task.TaskRulesRepository
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.constant.Const
import com.moe.koutlet.entity.CoinsResponse
import com.moe.koutlet.index.me.entity.MembershipInfoBean
import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo
import com.moe.koutlet.product.list.entity.ProductListBean
import com.moe.koutlet.user.entity.LoginStatusResponse
import com.moe.koutlet.util.updateState
import com.moe.net.ApiResponse
import com.moe.uibase.utils.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.emitAll

/**
 * Holds app-wide state in viewState. Rule texts fetched on demand are cached there, so a repeated
 * call is answered without a network request.
 */
class MoeApplicationViewModel : MviViewModel() {

    /**
     * Only this class writes the state, each change going through updateState with an update
     * object; other code reads the read-only viewState.
     */
    private val mutableViewState = MutableStateFlow(ApplicationViewState())
    val viewState = mutableViewState.asStateFlow()

    fun availableCoupons() {
        viewModelScope.launch {
            try {
                val response = ApiModule.couponRepository().requestAvailableCoupons().await()
                // A response with null data leaves both the state and Const.availableCoupon
                // unchanged; otherwise the state is updated first and the same data is then
                // assigned to Const.
                response.data?.let { data ->
                    updateState(mutableViewState, AvailableCouponsStateUpdate(data))
                    Const.availableCoupon = data
                }
            } catch (e: Exception) {
                AppLogger.d("my debug:: availableCoupon, ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null at once for an empty code, then makes two requests in order: inviter info to
     * get a userId, then the bind call with that id. An exception from either await yields null,
     * as does a bind response without data.
     */
    suspend fun bindUserByInviterCode(inviteCode: String): CoinsResponse? {
        if (inviteCode.isEmpty()) {
            return null
        }
        return try {
            val inviterUserDataResponse =
                ApiModule.inviteRepository().requestInviterUserInfo(inviteCode = inviteCode).await()
            val inviterUserInfo = inviterUserDataResponse.data
            val inviterUserId = inviterUserInfo?.userId ?: ""
            val bindUserDataResponse =
                ApiModule.inviteRepository().bindUser(inviterUserId = inviterUserId).await()
            bindUserDataResponse.data
        } catch (e: Exception) {
            null
        }
    }

    fun bindPushClientId(token: String) {
        viewModelScope.launch {
            bindPushClientIdJob(token)
        }
    }

    fun completeCoinsTask(taskId: Int): Flow<ApiResponse<Any>> {
        val flow = MutableStateFlow(ApiResponse<Any>(0, "", Any()))
        viewModelScope.launch {
            completeCoinsTaskJob(taskId, flow)
        }
        return flow
    }

    fun checkLoginStatus(): Flow<ApiResponse<LoginStatusResponse>> {
        val loginStatusResponseFlow = MutableStateFlow(ApiResponse(0, "", LoginStatusResponse()))
        viewModelScope.launch {
            checkLoginStatusJob(loginStatusResponseFlow)
        }
        return loginStatusResponseFlow
    }

    /**
     * Creates the placeholder flow and passes it to the overload below, which starts its own
     * coroutine, so this outer launch only serves to call it.
     */
    fun upgradeMemberShipV4(): Flow<ApiResponse<Any>> {
        val apiResponseFlow = MutableStateFlow(ApiResponse<Any>(0, "", Any()))
        viewModelScope.launch {
            upgradeMemberShipV4(apiResponseFlow)
        }
        return apiResponseFlow
    }

    fun upgradeMemberShipV4(configFlow: MutableStateFlow<ApiResponse<Any>>) {
        viewModelScope.launch {
            // Runs the request on the IO dispatcher and forwards each result into configFlow
            flow {
                emitAll(upgradeMemberShipFlow())
            }
                .flowOn(Dispatchers.IO)
                .collect {
                    // This emit runs in the collector's context, viewModelScope, not on IO,
                    // because flowOn changes only the upstream.
                    configFlow.emit(it)
                }
        }
    }

    fun queryMemberLevel(): Flow<ApiResponse<MembershipInfoBean>> {
        val apiResponseFlow = MutableStateFlow(ApiResponse(0, "", MembershipInfoBean()))
        viewModelScope.launch {
            queryMemberLevelJob(apiResponseFlow)
        }
        return apiResponseFlow
    }

    fun receiveExclusiveVoucher(code: String): Flow<ApiResponse<InviterUserInfo>> {
        val apiResponseFlow = MutableStateFlow(ApiResponse(0, "", InviterUserInfo()))
        viewModelScope.launch {
            receiveExclusiveVoucherJob(code, apiResponseFlow)
        }
        return apiResponseFlow
    }

    fun checkVoucherProducts(activityId: String): Flow<ApiResponse<ProductListBean>> {
        val apiResponseFlow = MutableStateFlow(ApiResponse(0, "", ProductListBean()))
        viewModelScope.launch {
            checkVoucherProductsJob(activityId, apiResponseFlow)
        }
        return apiResponseFlow
    }

    fun newCustomerCoupons() {
        viewModelScope.launch {
            try {
                val response = ApiModule.couponRepository().requestNewCustomerCoupons().await()
                // Only non-null data reaches the state; failures are logged and leave the previous
                // value in place.
                response.data?.let {
                    updateState(mutableViewState, MoeApplicationViewModelNewCustomerCoupons1_1_1(it))
                }
            } catch (e: Exception) {
                AppLogger.d("my debug:: newCustomerCoupons, ${e.message}")
                e.printStackTrace()
            }
        }
    }

    fun resetNewCustomerCoupons() {
        viewModelScope.launch {
            updateState(mutableViewState, ResetNewCustomerCoupons)
        }
    }

    /**
     * Unlike the other rule getters, this one neither reads nor writes viewState, so each call
     * sends a MY_COINS request; an exception gives "", and missing data gives null.
     */
    suspend fun getCoinsMarketRules(): String? {
        return try {
            val ruleResponse = ApiModule.taskRulesRepository().requestRules(type = "MY_COINS").await()
            ruleResponse.data?.coinMarketRules
        } catch (e: Exception) {
            ""
        }
    }

    suspend fun getCoinsRules(): String? {
        val coinsRules = viewState.value.coinsRules
        // A cache hit needs a non-empty string: a cached "" counts as missing, so an empty
        // coinsRules still triggers a request on each call.
        if (coinsRules.isNullOrEmpty().not()) {
            return coinsRules
        }
        return try {
            // The same MY_COINS request also serves getCoinsMarketRules and getCoinsHistoryRules;
            // each getter reads its own field from the response and stores data through its own
            // update object.
            val ruleResponse = ApiModule.taskRulesRepository().requestRules(type = "MY_COINS").await()
            // The whole response data, possibly null, goes to the update object before taskRules
            // is returned. An exception in await skips this step, so the state is untouched and ""
            // is returned.
            updateState(mutableViewState, MoeApplicationViewModelGetCoinsRules2(ruleResponse.data))
            ruleResponse.data?.taskRules
        } catch (e: Exception) {
            ""
        }
    }

    suspend fun getCoinsHistoryRules(): String? {
        val coinsHistoryRules = viewState.value.coinsHistoryRules
        if (coinsHistoryRules.isNullOrEmpty().not()) {
            return coinsHistoryRules
        }
        return try {
            val ruleResponse = ApiModule.taskRulesRepository().requestRules(type = "MY_COINS").await()
            updateState(mutableViewState, MoeApplicationViewModelGetCoinsHistoryRules2(ruleResponse.data))
            ruleResponse.data?.historyRules
        } catch (e: Exception) {
            ""
        }
    }

    suspend fun getFreightRules(): String? {
        val freightRules = viewState.value.freightRules
        if (freightRules.isNullOrEmpty().not()) {
            return freightRules
        }
        return try {
            val freightResponse = ApiModule.freightRulesRepository().requestFreightRules().await()
            updateState(mutableViewState, MoeApplicationViewModelGetFreightRules2(freightResponse.data))
            freightResponse.data?.rules
        } catch (e: Exception) {
            ""
        }
    }

    suspend fun getValuePurchaseRules(): String? {
        val valuePurchaseRules = viewState.value.valuePurchaseRules
        if (valuePurchaseRules.isNullOrEmpty().not()) {
            return valuePurchaseRules
        }
        return try {
            // The value-purchase text is the description of a config response from
            // freightRulesRepository, not a rules field; the full data goes to the update object.
            val response = ApiModule.freightRulesRepository().requestValuePurchaseConfig().await()
            updateState(mutableViewState, MoeApplicationViewModelGetValuePurchaseRules2(response.data))
            response.data?.description
        } catch (e: Exception) {
            ""
        }
    }

    suspend fun getPostageRules(): String? {
        val postageRules = viewState.value.postageRules
        if (postageRules.isNullOrEmpty().not()) {
            return postageRules
        }
        return try {
            val response = ApiModule.couponRepository().requestCouponRules(type = "postage").await()
            // let follows ?.rules without ?., so it runs even when data is null: the update object
            // is then given null and null is returned.
            response.data?.rules.let { rules ->
                updateState(mutableViewState, MoeApplicationViewModelGetPostageRules2(rules))
                rules
            }
        } catch (e: Exception) {
            ""
        }
    }

    suspend fun getCouponRules(): String? {
        val couponRules = viewState.value.couponRules
        if (couponRules.isNullOrEmpty().not()) {
            return couponRules
        }
        return try {
            // Same flow as getPostageRules with type "coupon"; only the type string and the update
            // object differ.
            val response = ApiModule.couponRepository().requestCouponRules(type = "coupon").await()
            response.data?.rules.let { rules ->
                updateState(mutableViewState, MoeApplicationViewModelGetCouponRules2(rules))
                rules
            }
        } catch (e: Exception) {
            ""
        }
    }

    suspend fun getExclusiveRules(): String? {
        val exclusiveRules = viewState.value.exclusiveRules
        if (exclusiveRules.isNullOrEmpty().not()) {
            return exclusiveRules
        }
        return try {
            // Type "exclusive" selects the exclusive rules text, cached under exclusiveRules
            // through its own update object.
            val response = ApiModule.couponRepository().requestCouponRules(type = "exclusive").await()
            response.data?.rules.let { rules ->
                updateState(mutableViewState, MoeApplicationViewModelGetExclusiveRules2(rules))
                rules
            }
        } catch (e: Exception) {
            ""
        }
    }

}
