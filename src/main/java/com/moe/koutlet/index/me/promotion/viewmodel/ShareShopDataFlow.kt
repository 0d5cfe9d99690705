/*
 * Emits one getShareShopData response for the given invite code and page each time the flow is
 * collected; no page size is passed here, unlike myStoreFlow.
 */
package com.moe.koutlet.index.me.promotion.viewmodel

import app.promotion.PromotionApi
import app.common.AppUtils
import com.moe.base.widget.MoeToast
import com.moe.koutlet.index.me.promotion.entity.ShareStoreListBean
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun shareShopDataFlow(
    service: PromotionApi,
    inviteCode : String,
    page: Int
): Flow<ApiResponse<ShareStoreListBean>> =
    flow {
        try {
            emit(service.getShareShopData(inviteCode=inviteCode, page = page).await())
        } catch (e: Exception) {
            // On a ResultException observers still get a response with the error code, message and
            // an empty ShareStoreListBean; other exceptions emit nothing.
            if (e is ResultException) {
                emit(ApiResponse(e.code, e.message, ShareStoreListBean()))
            }
            withContext(Dispatchers.Main) {
                MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
            }
        }
    }
