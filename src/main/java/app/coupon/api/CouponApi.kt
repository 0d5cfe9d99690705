/*
 * Declares one Retrofit call that form-posts module, action and app fields to gw and returns a
 * Deferred response; the defaults app, index and appUpdate apply unless a caller passes others.
 */
package app.coupon.api

import annotations.Async
import com.moe.koutlet.entity.AppUpdateResponse
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The app-update check, which ApiModule hands out as its coupon API. */
interface CouponApi {

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getAppUpdate(
        @Field("module") module: String = "app",
        @Field("action") action: String = "index",
        @Field("app") app: String = "appUpdate"
    ): Deferred<ApiResponse<AppUpdateResponse>>
}
