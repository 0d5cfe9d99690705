/*
 * Declares the order and payment calls as Retrofit form posts to the "gw" gateway, each returning
 * a Deferred reply. Every call sends module "app" and an action, which is "order" for all calls
 * except getEnabledPayment, which uses "pay". Each call also sends an app field naming the
 * operation, and all three are given as defaults. Callers pass only the order, store or map values
 * the operation needs.
 */
package order.api

import annotations.Async
import com.moe.koutlet.dialog.outof.entity.OutOfStockBean
import com.moe.koutlet.order.entity.BuyAgainBean
import com.moe.koutlet.order.entity.CancelReasonBean
import com.moe.koutlet.order.entity.OrderCanCodBean
import com.moe.koutlet.payment.entity.EnablePaymentBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The order and payment calls of the order list, the pay-way sheet and checkout: cancel reasons,
 * cash on delivery, buying again, the enabled payments, and the out-of-stock checks of checkout
 * (whose fields the caller gives as a map).
 */
interface ProductApi {

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getCancelReasonList(
        @Field("module") module: String = "app",
        @Field("action") action: String = "order",
        @Field("app") app: String = "cancelReasons"
    ): Deferred<ApiResponse<List<CancelReasonBean>>>

    /**
     * sNo has no default, so each call names the order whose cash-on-delivery option is asked for.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getOrderCanCod(
        @Field("module") module: String = "app",
        @Field("action") action: String = "order",
        @Field("app") app: String = "canCod",
        @Field("sNo") sNo: String
    ): Deferred<ApiResponse<OrderCanCodBean>>

    /** Pays an unpaid order by cash on delivery. */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun toContinuePayByCod(
        @Field("module") module: String = "app",
        @Field("action") action: String = "order",
        @Field("app") app: String = "payment",
        @Field("orderNo") sNo: String,
        @Field("payType") payType: String = "cod"
    ): Deferred<ApiResponse<Any>>

    /** Puts the products of an order that are still in stock back into the cart. */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun buyRemainAgain(
        @Field("module") module: String = "app",
        @Field("action") action: String = "order",
        @Field("app") app: String = "buyAgain",
        @Field("orderId") orderId: String,
        @Field("type") type: Int = 1
    ): Deferred<ApiResponse<Any>>

    /**
     * Uses the same app value as buyRemainAgain but sends no type field, and the reply is read as
     * a BuyAgainBean instead of Any.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun buyAgain(
        @Field("module") module: String = "app",
        @Field("action") action: String = "order",
        @Field("app") app: String = "buyAgain",
        @Field("orderId") orderId: String
    ): Deferred<ApiResponse<BuyAgainBean>>

    /**
     * This is the only call under action "pay", and storeNo must be given.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getEnabledPayment(
        @Field("module") module: String = "app",
        @Field("action") action: String = "pay",
        @Field("app") app: String = "enabledPayment",
        @Field("storeNo") storeNo: String
    ): Deferred<ApiResponse<EnablePaymentBean>>

    /**
     * The caller's map fields are posted along with the three fixed fields, and the reply is read
     * as a list of out-of-stock items.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getOutOfStockList(
        @Field("module") module: String = "app",
        @Field("action") action: String = "order",
        @Field("app") app: String = "outOfStockList",
        @FieldMap params: MutableMap<String, String>
    ): Deferred<ApiResponse<List<OutOfStockBean>>>

    /**
     * Posts the same kind of caller-built map as getOutOfStockList, but its data is typed Any, so
     * callers get no typed result from it.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun checkLackProduct(
        @Field("module") module: String = "app",
        @Field("action") action: String = "order",
        @Field("app") app: String = "checkLackProduct",
        @FieldMap params: MutableMap<String, String>
    ): Deferred<ApiResponse<Any>>
}
