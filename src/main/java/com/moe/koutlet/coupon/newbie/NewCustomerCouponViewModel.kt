/*
 * Fetches new-customer coupons on request. newCustomerCoupons returns a state flow seeded with a
 * placeholder response. It then launches a coroutine in viewModelScope that runs the API call on
 * the IO dispatcher and forwards each result into that flow, so callers see the placeholder until
 * the server result replaces it.
 */
package com.moe.koutlet.coupon.newbie

import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.coupon.entity.NewCustomerCouponResponse
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import coupon.CouponApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NewCustomerCouponViewModel(private val couponService: CouponApi) :
    MviViewModel() {
    private val state: MutableStateFlow<NewCustomerCouponViewState> = MutableStateFlow(NewCustomerCouponViewState())

    val viewState: StateFlow<NewCustomerCouponViewState> = state.asStateFlow()

    fun newCustomerCoupons(): Flow<ApiResponse<NewCustomerCouponResponse>> {

        // Each call creates a new flow and starts its own request.
        val responseFlow = MutableStateFlow(ApiResponse<NewCustomerCouponResponse>(code = 0, message = "", data = NewCustomerCouponResponse()))
        val queryNewCustomerCoupon: Flow<ApiResponse<NewCustomerCouponResponse>> = flow {
            suspend { couponService.newCustomerCouponAsync().await() }.also {
                try {
                    val response = it()
                    response.let {
                        emit(it)
                    }

                }catch (e: Exception) {
                    // Only a ResultException becomes an emitted response, carrying its code and
                    // message with an empty body. Other exceptions leave the returned flow at its
                    // placeholder.
                    when (e) {
                        is ResultException -> {
                            emit(ApiResponse(code = e.code, message = e.message, data = NewCustomerCouponResponse()))
                        }
                    }
                    // The toast is switched to the main dispatcher because the surrounding flow
                    // runs on IO.
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                    }
                }

            }
        }.flowOn(Dispatchers.IO)


        with(viewModelScope) {
            launch {
                queryNewCustomerCoupon.collect{
                    responseFlow.emit(it)
                }
            }
        }
        return responseFlow
    }
}
