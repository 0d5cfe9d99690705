/*
 * Declares Retrofit calls for message notifications. Each call is a form-encoded POST to the same
 * gw path. The module, action and app fields choose the operation on the server, and only app
 * varies between the calls. Each call returns a Deferred ApiResponse for the caller to await. The
 * paged calls take a page number and a pageSize that defaults to 10. Kotlin callers may omit the
 * defaulted fields, but those fields are still sent in every request.
 */
package app.message

import com.moe.koutlet.message.home.entity.NotificationHomeBean
import com.moe.koutlet.message.logistic.entity.LogisticNotificationListBean
import com.moe.koutlet.message.order.entity.OrderNotificationListBean
import com.moe.koutlet.message.systemorevent.entity.SystemOrEventNotificationListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred
import annotations.Async
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NotificationApi {

    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getNotificationHome(
        @Field("module") module: String = "app",
        @Field("action") action: String = "message",
        @Field("app") app: String = "newIndex"
    ): Deferred<ApiResponse<NotificationHomeBean>>


    /**
     * System and event messages share one call, and messageType picks which list comes back.
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getSystemOrEventNotification(
        @Field("module") module: String = "app",
        @Field("action") action: String = "message",
        @Field("app") app: String = "page",
        @Field("messageType") type: Int,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = 10
    ): Deferred<ApiResponse<SystemOrEventNotificationListBean>>

    /**
     * Order messages are filtered by their own orderMessageType field instead of messageType.
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getOrderNotification(
        @Field("module") module: String = "app",
        @Field("action") action: String = "message",
        @Field("app") app: String = "orderPage",
        @Field("orderMessageType") type: Int,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = 10
    ): Deferred<ApiResponse<OrderNotificationListBean>>

    /**
     * The response body is typed as Any, so callers can only check the response wrapper.
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun cleanAllMessage(
        @Field("module") module: String = "app",
        @Field("action") action: String = "message",
        @Field("app") app: String = "all",
    ): Deferred<ApiResponse<Any>>


    /**
     * The shipping list takes no type field, only paging.
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getLogisticNotification(
        @Field("module") module: String = "app",
        @Field("action") action: String = "message",
        @Field("app") app: String = "shipPage",
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = 10
    ): Deferred<ApiResponse<LogisticNotificationListBean>>


}
