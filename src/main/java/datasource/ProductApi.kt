package datasource

import com.moe.koutlet.category.entity.ProductListEntity
import com.moe.koutlet.constant.BaseUrlProvider
import com.moe.net.ApiResponse
import com.moe.net.HttpService
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The product search behind the paged list pages (app/search/search). The call is run by the
 * paging source on its own IO thread.
 */
interface ProductApi {

    @FormUrlEncoded
    @POST("gw")
    fun fetchProducts(
        @Field("keyword") keyword: String?,
        @Field("cid") categoryId: String?,
        @Field("s_type") tagTypeId: String?,
        @Field("page") page: Int,
        @Field("activityId") activityId: String?,
        @Field("activityType") activityType: Int?,
        @Field("sort_criteria") sortCriteria: String?,
        @Field("sort") sortType: String?,
        @Field("module") module: String = "app",
        @Field("action") action: String = "search",
        @Field("app") app: String = "search"
    ): Call<ApiResponse<ProductListEntity>>

    companion object {
        /** A new service on each call, on the base URL of that moment. */
        @JvmStatic
        fun instance(): ProductApi = HttpService.INSTANCE.getRetrofit(BaseUrlProvider.getBaseUrl())
            .create(ProductApi::class.java)
    }
}
