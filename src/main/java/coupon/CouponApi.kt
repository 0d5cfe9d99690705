/*
 * Declares a Retrofit interface for three coupon calls, each a form-encoded POST to the same "gw"
 * path. The calls differ only in the value sent in the "app" field and in the response type. Each
 * returns a Deferred of ApiResponse, so callers await the result from a coroutine.
 */
package coupon

import annotations.Async
import com.moe.koutlet.coupon.entity.AvailableCouponResponse
import com.moe.koutlet.coupon.entity.CouponRulesResponse
import com.moe.koutlet.coupon.entity.NewCustomerCouponResponse
import com.moe.net.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import kotlinx.coroutines.Deferred

interface CouponApi {
    /**
     * Only this call requires an argument, because type has no default. The Kotlin parameter named
     * method is sent under the form key "app".
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun couponRulesAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coupon",
        @Field("app") method: String = "getRules",
        @Field("type") type:String,
    ): Deferred<ApiResponse<CouponRulesResponse>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun newCustomerCouponAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coupon",
        @Field("app") method: String = "newCustCoupon",
    ): Deferred<ApiResponse<NewCustomerCouponResponse>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun availableCouponAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coupon",
        @Field("app") method: String = "availableCoupon",
    ): Deferred<ApiResponse<AvailableCouponResponse>>
}
