package app.voucher.api

import annotations.Async
import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo
import com.moe.koutlet.setting.apply.entity.ApplyExclusiveVoucherInfoBean
import com.moe.koutlet.voucher.entity.ExclusiveVoucherBean
import com.moe.koutlet.voucher.entity.ExclusiveVoucherDetailBean
import com.moe.koutlet.voucher.entity.CollectionVoucherListResponse
import com.moe.koutlet.voucher.entity.VoucherListResponse
import com.moe.net.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody

/**
 * 我的专属优惠券接口
 */
interface VoucherApi2 {

    /**
     * 获取专属优惠券
     * @param page 当前请求页码
     * @param pageSize 每页大小
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getExclusiveVoucher(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coupon",
        @Field("app") app: String = "myExCoupon",
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = 10
    ): Deferred<ApiResponse<ExclusiveVoucherBean>>

    /**
     * 获取专属优惠券详情
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getExclusiveVoucherDetail(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coupon",
        @Field("app") app: String = "exCouponDetail",
        @FieldMap params: Map<String, Int>
    ): Deferred<ApiResponse<ExclusiveVoucherDetailBean>>

    /**
     * 查询当前用户申请专属优惠劵状态
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getApplyExclusiveVoucherInfo(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coupon",
        @Field("app") app: String = "promoterApplyStatus",
        @Field("message") message: String = "1"
    ): Deferred<ApiResponse<ApplyExclusiveVoucherInfoBean>>

    /**
     * 通过Body进行请求
     */
    @Async
    @POST("gw")
    fun postBody(
        @Body body: RequestBody
    ): Deferred<ApiResponse<Any>>

    /**
     * 查询邀请人信息
     * @param action 请求类型，分享为"share"
     * @param app 请求名称，获取邀请人信息为"queryInviter"
     * @param inviteCode 邀请码
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun queryInviterAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "share",
        @Field("app") app: String = "queryInviter",
        @Field("inviteCode") inviteCode: String
    ): Deferred<ApiResponse<InviterUserInfo>>

    /**
     * 我的优惠券
     * @param page 当前请求页码
     * @param type 优惠券种类：1 商品券，2 运费券，其他为全部
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getVoucherListAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coupon",
        @Field("app") app: String = "myCoupon",
        @Field("page") page: Int,
        @Field("type") type: Int
    ): Deferred<ApiResponse<VoucherListResponse>>

    /**
     * 领券中心
     * @param page 当前请求页码
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getCollectionVoucherListAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coupon",
        @Field("app") app: String = "couponCenter",
        @Field("page") page: Int
    ): Deferred<ApiResponse<CollectionVoucherListResponse>>

    /**
     * 领取优惠券；data 为结果码，1 和 3 为已领取
     * @param couponId 优惠券id
     * @param type 优惠券种类：1 商品券，2 运费券，3 专属券
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun receiveVoucherAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coupon",
        @Field("app") app: String = "receive",
        @Field("id") couponId: Int,
        @Field("type") type: Int
    ): Deferred<ApiResponse<Int>>

    /**
     * 兑换专属优惠券码：成功时返回分享者信息和领到的专属券
     * @param code 兑换码
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getExclusiveVoucherByCode(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coupon",
        @Field("app") app: String = "exCouponByCode",
        @Field("redeemCode") code: String
    ): Deferred<ApiResponse<InviterUserInfo>>
}
