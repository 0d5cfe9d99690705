package api

import annotations.Async
import com.moe.koutlet.entity.CoinsResponse
import com.moe.koutlet.index.me.feedback.entity.FeedbackListResponse
import com.moe.koutlet.user.entity.LoginResponse
import com.moe.koutlet.user.entity.LoginStatusResponse
import com.moe.koutlet.user.entity.UserInfoResponse
import com.moe.net.ApiResponse
import kf.a_2
import kf.c_2
import kf.d_2
import kf.e_2
import kf.o_2
import kotlinx.coroutines.Deferred
import okhttp3.A_2

/**
 * Every call targets the same "gw" path, and the module, action and app fields select the
 * operation.
 */
interface ApiService {

    /**
     * The map must already hold the module, action and app entries, because none are added here.
     */
    @e_2
    @o_2("gw")
    fun getUserInfo(@d_2 fields: Map<String, String>): hd.e_2<ApiResponse<UserInfoResponse>>

    @e_2
    @o_2("gw")
    fun getCoins(@d_2 fields: Map<String, String>): hd.e_2<ApiResponse<CoinsResponse>>

    @e_2
    @o_2("gw")
    fun loginWithTicket(
        @d_2 fields: Map<String, String>
    ): hd.e_2<ApiResponse<LoginResponse>>

    @e_2
    @o_2("gw")
    fun loginWithForm(
        @d_2 fields: Map<String, String>
    ): hd.e_2<ApiResponse<LoginResponse>>

    @Async
    @e_2
    @o_2("gw")
    fun bindPushClientIdAsync(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "user",
        @c_2("app") method: String = "bindPushClientId",
        @c_2("clientId") pushClientId: String
    ): Deferred<ApiResponse<Any>>

    @Async
    @e_2
    @o_2("gw")
    fun refreshTokenAsync(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "user",
        @c_2("app") method: String = "refreshToken"
    ): Deferred<ApiResponse<Any>>

    @Async
    @e_2
    @o_2("gw")
    fun setClientConfigAsync(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "user",
        @c_2("app") app: String = "setClientConfig",
        @c_2("configType") configType: Int,
        @c_2("status") status: Int = 0
    ): Deferred<ApiResponse<Any>>

    @Async
    @e_2
    @o_2("gw")
    fun getClientConfigAsync(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "user",
        @c_2("app") app: String = "getClientConfig",
        @c_2("configType") configType: Int
    ): Deferred<ApiResponse<Map<String, Int>>>

    @Async
    @e_2
    @o_2("gw")
    fun confirmCouponExpire(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "user",
        @c_2("app") app: String = "couponExpireConfirm"
    ): Deferred<ApiResponse<Any>>

    @Async
    @e_2
    @o_2("gw")
    fun appealBlockAccount(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "user",
        @c_2("app") app: String = "userAppeal",
        @c_2("account") account: String,
        @c_2("email") email: String,
        @c_2("phone") phone: String,
        @c_2("appealReason") appealReason: String
    ): Deferred<ApiResponse<Any>>

    @Async
    @e_2
    @o_2("gw")
    fun checkLoginAsync(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "login",
        @c_2("app") method: String = "token"
    ): Deferred<ApiResponse<LoginStatusResponse>>

    @Async
    @e_2
    @o_2("gw")
    fun getFeedbackListAsync(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "user",
        @c_2("app") method: String = "feedbackList",
        @c_2("page") page: Int,
        @c_2("pageSize") pageSize: Int
    ): Deferred<ApiResponse<FeedbackListResponse>>

    /**
     * There are no module, action or app parameters, so everything sent comes from body.
     */
    @o_2("gw")
    fun getCoinsFromBody(
        @a_2 body: A_2
    ): hd.e_2<ApiResponse<CoinsResponse>>

    @e_2
    @o_2("gw")
    fun submitFormForResult(@d_2 fields: Map<String, String>): hd.e_2<ApiResponse<Boolean>>

    @Async
    @e_2
    @o_2("gw")
    fun uploadUserEvent(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "userEvent",
        @c_2("app") app: String = "addEvent",
        @c_2("records") records: String
    ): Deferred<ApiResponse<Any>>

    /**
     * Only body is sent, so the operation fields must be inside it.
     */
    @Async
    @o_2("gw")
    fun sendRawRequest(
        @a_2 body: A_2
    ): Deferred<ApiResponse<Any>>

}
