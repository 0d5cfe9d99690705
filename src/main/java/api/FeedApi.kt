package api

import annotations.Async
import com.moe.koutlet.reviews.entity.CommentOrderListResponse
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The orders whose products wait for a review (orderType "evaluete") or were reviewed ("commented"), a page at a time. */
interface FeedApi {

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getCommentOrderList(
        @Field("module") module: String = "app",
        @Field("action") action: String = "order",
        @Field("app") app: String = "commentOrders",
        @Field("page") page: Int = 1,
        @Field("pageSize") pageSize: Int = 10,
        @Field("orderType") orderType: String
    ): Deferred<ApiResponse<CommentOrderListResponse>>
}
