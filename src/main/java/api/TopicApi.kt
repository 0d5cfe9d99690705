/*
 * Declares Retrofit gateway calls for the user-guide videos. Each one posts a form whose module,
 * action and app fields have defaults, and each returns a Deferred because it is marked @Async.
 */
package api

import annotations.Async
import com.moe.koutlet.index.me.userguide.entity.UserGuideListResponse
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The user-guide videos of the Me tab: one page of them, and a play counted for one. */
interface TopicApi {

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getUserGuideList(
        @Field("module") module: String = "app",
        @Field("action") action: String = "topic",
        @Field("app") app: String = "userGuideList",
        @Field("page") page: Int = 1,
        @Field("pageSize") pageSize: Int = 10
    ): Deferred<ApiResponse<UserGuideListResponse>>

    /**
     * Only id has no default, so callers must name the video whose play is counted; the response
     * data is read as Any.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun updateUserGuidePlay(
        @Field("module") module: String = "app",
        @Field("action") action: String = "topic",
        @Field("app") app: String = "playGuide",
        @Field("id") id: Int
    ): Deferred<ApiResponse<Any>>
}
