package banner

import annotations.Async
import com.moe.koutlet.index.recommend.entity.RecommendProductsResponse
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The recommended products under the cart (type 2) and on the Me tab (type 3), one page at a time
 * (product/recommend). The two screens name the same call and its page fields differently.
 */
interface BannerApi {

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getRecommendList(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "recommend",
        @Field("type") type: Int,
        @Field("page") page: Int = 1,
        @Field("pageSize") size: Int = 10
    ): Deferred<ApiResponse<RecommendProductsResponse>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getRecommendProducts(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "recommend",
        @Field("type") type: Int,
        @Field("page") pageNum: Int = 1,
        @Field("pageSize") pageSize: Int = 10
    ): Deferred<ApiResponse<RecommendProductsResponse>>
}
