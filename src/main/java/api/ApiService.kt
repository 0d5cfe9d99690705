/*
 * Declares the Retrofit endpoints of one gateway, where every call is a POST to the relative path
 * "gw" and the operation is picked by the module, action and app values in the request body. Two
 * styles exist side by side: RxJava 3 Observable methods that take a caller-built field map, and
 * @Async methods returning coroutine Deferred values that fill the routing fields from parameter
 * defaults. Every result is wrapped in ApiResponse, so callers unwrap its payload type. Deferred
 * and Observable returns need matching call adapters registered on the Retrofit instance.
 */
package api

import annotations.Async
import com.moe.koutlet.entity.CoinsResponse
import com.moe.koutlet.index.me.feedback.entity.FeedbackListResponse
import com.moe.koutlet.user.entity.LoginResponse
import com.moe.koutlet.user.entity.LoginStatusResponse
import com.moe.koutlet.user.entity.UserInfoResponse
import com.moe.net.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody

interface ApiService {

    /**
     * The map is sent as the whole form body with no defaults added, so the caller must put the
     * module, action and app keys in it.
     */
    @FormUrlEncoded
    @POST("gw")
    fun getUserInfo(@FieldMap fields: Map<String, String>): io.reactivex.rxjava3.core.Observable<ApiResponse<UserInfoResponse>>

    @FormUrlEncoded
    @POST("gw")
    fun getCoins(@FieldMap fields: Map<String, String>): io.reactivex.rxjava3.core.Observable<ApiResponse<CoinsResponse>>

    @FormUrlEncoded
    @POST("gw")
    fun loginWithTicket(
        @FieldMap fields: Map<String, String>
    ): io.reactivex.rxjava3.core.Observable<ApiResponse<LoginResponse>>

    @FormUrlEncoded
    @POST("gw")
    fun loginWithForm(
        @FieldMap fields: Map<String, String>
    ): io.reactivex.rxjava3.core.Observable<ApiResponse<LoginResponse>>

    /**
     * Because clientId follows defaulted fields, Kotlin callers must pass it by name, as in
     * bindPushClientIdAsync(pushClientId = id), to keep the routing defaults.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun bindPushClientIdAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "user",
        @Field("app") method: String = "bindPushClientId",
        @Field("clientId") pushClientId: String
    ): Deferred<ApiResponse<Any>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun refreshTokenAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "user",
        @Field("app") method: String = "refreshToken"
    ): Deferred<ApiResponse<Any>>

    /**
     * Only configType is required; status defaults to 0 when not given.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun setClientConfigAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "user",
        @Field("app") app: String = "setClientConfig",
        @Field("configType") configType: Int,
        @Field("status") status: Int = 0
    ): Deferred<ApiResponse<Any>>

    /**
     * The payload is a map of string keys to integers, read back for the given configType.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getClientConfigAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "user",
        @Field("app") app: String = "getClientConfig",
        @Field("configType") configType: Int
    ): Deferred<ApiResponse<Map<String, Int>>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun confirmCouponExpire(
        @Field("module") module: String = "app",
        @Field("action") action: String = "user",
        @Field("app") app: String = "couponExpireConfirm"
    ): Deferred<ApiResponse<Any>>

    /**
     * All four contact and reason fields are required and sent as plain form fields beside the
     * routing values.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun appealBlockAccount(
        @Field("module") module: String = "app",
        @Field("action") action: String = "user",
        @Field("app") app: String = "userAppeal",
        @Field("account") account: String,
        @Field("email") email: String,
        @Field("phone") phone: String,
        @Field("appealReason") appealReason: String
    ): Deferred<ApiResponse<Any>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun checkLoginAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "login",
        @Field("app") method: String = "token"
    ): Deferred<ApiResponse<LoginStatusResponse>>

    /**
     * Paging is chosen by the caller; for example, page 2 with pageSize 20 sends page=2 and
     * pageSize=20.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getFeedbackListAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "user",
        @Field("app") method: String = "feedbackList",
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int
    ): Deferred<ApiResponse<FeedbackListResponse>>

    /**
     * Not form-encoded: the body is sent unchanged, so routing values must already be inside it,
     * yet the reply is parsed as the same type as getCoins.
     */
    @POST("gw")
    fun getCoinsFromBody(
        @Body body: RequestBody
    ): io.reactivex.rxjava3.core.Observable<ApiResponse<CoinsResponse>>

    /**
     * The reply payload is parsed as a Boolean rather than an entity.
     */
    @FormUrlEncoded
    @POST("gw")
    fun submitFormForResult(@FieldMap fields: Map<String, String>): io.reactivex.rxjava3.core.Observable<ApiResponse<Boolean>>

    /**
     * All records travel in one form field as a single string, so the caller serializes them
     * beforehand.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun uploadUserEvent(
        @Field("module") module: String = "app",
        @Field("action") action: String = "userEvent",
        @Field("app") app: String = "addEvent",
        @Field("records") records: String
    ): Deferred<ApiResponse<Any>>

    /**
     * Sends a caller-built body as is, with no routing fields added.
     */
    @Async
    @POST("gw")
    fun sendRawRequest(
        @Body body: RequestBody
    ): Deferred<ApiResponse<Any>>

}
