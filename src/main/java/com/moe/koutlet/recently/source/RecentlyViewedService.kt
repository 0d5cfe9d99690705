/*
 * Declares two form-encoded POST calls to the same gw endpoint. The module, action and app fields
 * tell them apart, and their defaults let callers pass only the paging values or the ids. Each
 * call returns a Deferred that the caller must await to get the wrapped response.
 */
package com.moe.koutlet.recently.source

import annotations.Async
import com.moe.koutlet.recently.entity.RecentlyViewedResponse
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RecentlyViewedService {

    /**
     * The paging source sends 1-based page numbers and a page size of ten.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getRecentlyViewedAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "footprint",
        @Field("app") app: String = "index",
        @Field("page") page: Int,
        @Field("pagesize") pageSize: Int,
    ): Deferred<ApiResponse<RecentlyViewedResponse>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun deleteRecentlyViewedAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "footprint",
        @Field("app") app: String = "delete",
        @Field("ids") ids: String,
    ): Deferred<ApiResponse<Any>>
}
