/*
 * Retrofit interface for promotion calls. Every method POSTs a form-encoded body to the same gw
 * path, and the fixed module, action and app fields select the operation; their defaults mean
 * callers supply only the remaining fields. Each returns a Deferred ApiResponse for coroutine
 * callers to await.
 */
package app.promotion

import annotations.Async
import com.moe.koutlet.index.me.promotion.entity.ApplyBean
import com.moe.koutlet.index.me.promotion.entity.ShareConfigBean
import com.moe.koutlet.index.me.promotion.entity.ShareStoreListBean
import com.moe.koutlet.index.me.promotion.entity.TaskHallListBean
import com.moe.net.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import kotlinx.coroutines.Deferred

interface PromotionApi {

    /**
     * Takes no required fields, so it can be called with no arguments at all.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getShareConfig(
        @Field("module") module: String = "app",
        @Field("action") action: String = "exCoupon",
        @Field("app") app: String = "shareConfig"
    ): Deferred<ApiResponse<ShareConfigBean>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getShareShopData(
        @Field("module") module: String = "app",
        @Field("action") action: String = "exCoupon",
        @Field("app") app: String = "shareShopData",
        @Field("inviteCode") inviteCode: String,
        @Field("page") page: Int,
    ): Deferred<ApiResponse<ShareStoreListBean>>

    /**
     * hid and pid have no defaults yet follow defaulted parameters, so callers must pass them by
     * name. The body is typed Any, so no bean is parsed.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun cancelProduct(
        @Field("module") module: String = "app",
        @Field("action") action: String = "exCoupon",
        @Field("app") app: String = "exProductCancel",
        @Field("hid") hid: Int,
        @Field("pid") pid: Int,
    ): Deferred<ApiResponse<Any>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun applyProduct(
        @Field("module") module: String = "app",
        @Field("action") action: String = "exCoupon",
        @Field("app") app: String = "exProductApply",
        @Field("hid") hid: Int,
        @Field("pid") pid: Int,
    ): Deferred<ApiResponse<ApplyBean>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getTaskHallList(
        @Field("module") module: String = "app",
        @Field("action") action: String = "exCoupon",
        @Field("app") app: String = "taskHall",
        @Field("page") page: Int,
    ): Deferred<ApiResponse<TaskHallListBean>>

    /**
     * Adds pageSize beside page and reuses TaskHallListBean as its response type.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getMyStore(
        @Field("module") module: String = "app",
        @Field("action") action: String = "exCoupon",
        @Field("app") app: String = "myShop",
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int,
    ): Deferred<ApiResponse<TaskHallListBean>>
}
