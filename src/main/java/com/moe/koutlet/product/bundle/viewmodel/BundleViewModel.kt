/*
 * Loads bundle-deal data for a screen and adds bundled items to the cart. Each loader returns a
 * MutableStateFlow seeded with an empty placeholder response (code 0). It then launches a
 * coroutine in viewModelScope that runs the request on the IO dispatcher and writes each emitted
 * response into that flow, so collectors see the placeholder first and the server result later.
 * Failures mostly show a toast instead of updating the flow. addToCart returns nothing and reports
 * its progress through singleEvent from an Rx observer.
 */
package com.moe.koutlet.product.bundle.viewmodel

import event.EventBusHelper
import androidx.lifecycle.viewModelScope
import com.moe.base.widget.MoeToast
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.product.bundle.entity.BundledProductSkuBean
import com.moe.koutlet.product.bundle.entity.ProductBundleDealBean
import com.moe.koutlet.product.entity.AddCartResponse
import com.moe.koutlet.util.AnalyticsUtils
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import observer.ResponseObserver
import app.common.AppUtils
import app.product.api.ProductApi
import app.product.api.ProductService
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BundleViewModel constructor(
    private val productService: ProductApi
) : MviViewModel() {
    fun getBundleDealProductList(bundleDealId: String, page: Int): Flow<ApiResponse<ProductBundleDealBean>> {
        // The flow is returned before the request finishes, so this placeholder with an empty bean
        // is the first value every collector receives.
        val result = MutableStateFlow(
            value = ApiResponse(
                code = 0,
                message = "",
                data = ProductBundleDealBean()
            )
        )

        viewModelScope.launch {
            flow {
                try {
                    // Pages are requested ten items at a time; page is passed through unchanged.
                    emit(
                        productService.getBundleDealProductList(
                            pageNo = page,
                            pageSize = 10,
                            bundledDealId = bundleDealId
                        ).await()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    when {
                        // Error 340 is passed on to the collector as an empty response
                        e is ResultException && e.code == 340 -> {
                            // Code 340 reaches the collector as an ordinary value carrying the
                            // exception's code and message, so the screen can tell it apart from
                            // the code 0 placeholder.
                            emit(
                                ApiResponse(
                                    code = e.code,
                                    message = e.message,
                                    data = ProductBundleDealBean()
                                )
                            )
                        }
                        else -> withContext(Dispatchers.Main) {
                            // The toast is switched to the main thread because flowOn runs this
                            // block on IO. Nothing is emitted on this branch, so result keeps its
                            // previous value.
                            MoeToast.showShortToast(AppUtils.getAppContext(), e.message ?: "")
                        }
                    }
                }
            }
                .flowOn(Dispatchers.IO)
                .collect {
                    // Only the latest response is kept; the StateFlow holds one value at a time.
                    result.value = it
                }
        }

        return result
    }

    fun getBundleSkuList(productId: String): Flow<ApiResponse<BundledProductSkuBean>> {
        val result = MutableStateFlow(
            value = ApiResponse(
                code = 0,
                message = "",
                data = BundledProductSkuBean()
            )
        )
        viewModelScope.launch {
            flow {
                try {
                    emit(
                        productService.getBundledSkuList(
                            productId = productId
                        ).await()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Unlike the deal list, every failure here only shows a toast, so the
                    // collector keeps the placeholder and never sees an error code.
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message ?: "")
                    }
                }
            }
                .flowOn(Dispatchers.IO)
                .collect {
                    result.value = it
                }
        }
        return result
    }

    fun addToCart(productId: Int, skuId: Int, wid: Int, quantity: Int) {
        // Analytics is logged before the request, so it is recorded even when the add fails.
        AnalyticsUtils.logAddToCart(
            MoeApplication.getGlobalContext(), "${productId}"
        )
        // The arguments are passed as productId, wid, skuId, quantity, which is not the order of
        // this method's parameters.
        ProductService.getInstance().addToCart(
            productId,
            wid,
            skuId,
            quantity,
            0
        ).subscribe(
            object : ResponseObserver<AddCartResponse>() {
                override fun onNext(addCartResponse: AddCartResponse) {
                    super.onNext(addCartResponse)
                    singleEvent.postValue(UiEvent.Dismiss)
                    val string =
                        MoeApplication.getGlobalContext().getString(StringIds.addToCartSuccess)
                    singleEvent.postValue(UiEvent.ShowToast(string))
                    // The global event with id 5 is posted only after a successful add.
                    EventBusHelper.post(eventId = 5)
                }

                override fun onError(e: Throwable) {
                    singleEvent.postValue(UiEvent.Dismiss)
                    // When the error has no message, only Dismiss is posted and no toast appears.
                    e.message?.let {
                        singleEvent.postValue(UiEvent.ShowToast(
                            it
                        ))
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Complete is posted as soon as the subscription starts, before any response
                    // arrives.
                    singleEvent.postValue(UiEvent.Complete)
                }
            }
        )
    }
}
