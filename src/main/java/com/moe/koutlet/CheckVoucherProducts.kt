/*
 * Builds a cold flow on the IO dispatcher that asks the search API for the product list of one
 * activityId and emits the awaited response.
 */
package com.moe.koutlet

import app.common.AppUtils
import app.data.di.ApiModule
import com.moe.base.widget.MoeToast
import com.moe.koutlet.product.list.entity.ProductListBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

fun bindCheckVoucherProductsResponse(activityId: String) = flow {
    try {
        // Brand and price filters, page, keyword and sort are all sent as empty strings; only
        // activityId changes between calls.
        val params = hashMapOf(
            "brand_id" to "",
            "min_price" to "",
            "max_price" to "",
            "activityId" to activityId
        )

        val vouchersPromise= ApiModule
            .instance
            .getSearchApi()
            .getProductList(
                page = "",
                keyword = "",
                sortCriteria = "",
                map = params,
            )

        emit(vouchersPromise.await())

    }catch (e: Exception) {
        // A ResultException emits its code and message with an empty ProductListBean and still
        // shows the toast; other exceptions only show the toast.
        if (e is ResultException) {
            emit(ApiResponse(e.code, e.message, ProductListBean()))
        }
        withContext(Dispatchers.Main) {
            MoeToast.showShortToast(AppUtils.appContext, e.message)
        }
    }
}.flowOn(Dispatchers.IO)
