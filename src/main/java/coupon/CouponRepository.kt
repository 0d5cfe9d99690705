package coupon

import com.moe.koutlet.coupon.entity.AvailableCouponResponse
import com.moe.koutlet.coupon.entity.CouponRulesResponse
import com.moe.koutlet.coupon.entity.NewCustomerCouponResponse
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred

/**
 * The coupon calls the application view model makes; each starts the gateway request at once
 * and hands back its Deferred.
 */
class CouponRepository(private val api: CouponApi) {

    fun requestAvailableCoupons(): Deferred<ApiResponse<AvailableCouponResponse>> =
        api.availableCouponAsync()

    fun requestNewCustomerCoupons(): Deferred<ApiResponse<NewCustomerCouponResponse>> =
        api.newCustomerCouponAsync()

    /** type is "postage", "coupon" or "exclusive". */
    fun requestCouponRules(type: String): Deferred<ApiResponse<CouponRulesResponse>> =
        api.couponRulesAsync(type = type)
}
