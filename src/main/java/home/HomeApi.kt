package home

import annotations.Async
import com.moe.koutlet.entity.IndexPopResponse
import com.moe.koutlet.index.home.entity.HomeProductListResponse
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred
import org.json.JSONObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The home tab's gateway calls (action "index"): the decorated home page, the product feed below
 * it, the goods display flags and the home pop-ups.
 */
interface HomeApi {

    /** The home page layout as the server's JSON; HomeViewModel hands it on as text. */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getDiyIndex(
        @Field("module") module: String = "app",
        @Field("action") action: String = "index",
        @Field("app") app: String = "diyIndex"
    ): Deferred<ApiResponse<JSONObject>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getHomeProducts(
        @Field("module") module: String = "app",
        @Field("action") action: String = "index",
        @Field("app") app: String = "productList",
        @Field("page") page: Int = 1,
        @Field("pageSize") pageSize: Int = 10
    ): Deferred<ApiResponse<HomeProductListResponse>>

    /** Display flags by name ("GOODS_DETAIL_DISCOUNT", "RIGHT_LABEL", ...), each "1" or "0". */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getGoodsConfig(
        @Field("module") module: String = "app",
        @Field("action") action: String = "index",
        @Field("app") app: String = "goodsConfig",
        @Field("goodsDetailAppView") goodsDetailAppView: String? = null
    ): Deferred<ApiResponse<Map<String, String>>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getPop(
        @Field("module") module: String = "app",
        @Field("action") action: String = "index",
        @Field("app") app: String = "pop"
    ): Deferred<ApiResponse<IndexPopResponse>>
}
