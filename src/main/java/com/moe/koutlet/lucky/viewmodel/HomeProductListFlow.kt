/*
 * Wraps one page request for home products in a cold flow that emits a single list of product
 * entities converted from the response.
 */
package com.moe.koutlet.lucky.viewmodel

import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * 首页商品列表
 * Get product list
 */
fun LuckyViewModel.getHomeProductListFlow(
    page: Int
): Flow<List<ProductEntity>> {
    return flow {
        try {
            val list =
                luckyService.getHomeProductListAsync(
                    page = page
                ).await().data
            // A missing response body or product list becomes an empty list, so collectors always
            // receive a list on success.
            emit(list?.productList?.map { ProductEntity.fromProduct(it) } ?: emptyList())
        } catch (e: Exception) {
            // Non-result exceptions emit nothing, only the toast.
            if (e is ResultException) {
                emit(emptyList())
            }
            withContext(Dispatchers.Main) {
                MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
            }
        }
    }
}
