/*
 * Declares the Retrofit endpoints of the search module: every method POSTs a form-encoded body to
 * the relative path gw, and the server picks the operation from the app field, while module and
 * action default to app and search. Each call returns a Deferred wrapping an ApiResponse, so the
 * caller must await it inside a coroutine, as the welfare view model does for
 * newUserWelfareProductsAsync. Kotlin default arguments fill the routing fields, so callers
 * normally pass only paging values, keywords or ids.
 */
package com.moe.koutlet.search.source

import annotations.Async
import com.moe.koutlet.category.entity.SubCategoryItem
import com.moe.koutlet.index.category.entity.CategoryItem
import com.moe.koutlet.product.list.entity.ProductListBean
import com.moe.koutlet.search.entity.HotSearchEntity
import com.moe.koutlet.search.entity.LimitProductResponse
import com.moe.koutlet.search.entity.NewUserWelfareProductResponse
import com.moe.koutlet.search.entity.SearchRankingResponse
import com.moe.koutlet.search.entity.SubCategoryItemListBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SearchApi {

    /**
     * 热门关键字
     */
    @FormUrlEncoded
    @POST("gw")
    fun getHotSearchAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "search",
        @Field("app") app: String = "hot_search",
        @Field("type") type: String = "0"
    ): Deferred<ApiResponse<HotSearchEntity>>

    /**
     * 推荐关键字
     */
    @FormUrlEncoded
    @POST("gw")
    fun recommendAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "search",
        @Field("app") app: String = "input_search",
        @Field("type") type: String = "0",
        @Field("keyword") keyword: String
    ): Deferred<ApiResponse<List<String>>>

    /**
     * 二级分类
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getSubcategories(
        @Field("module") module: String = "app",
        @Field("action") action: String = "search",
        @Field("app") app: String = "subcategory",
        @Field("cid") categoryId: String? = "0",
        @Field("isLabel") isTag: Boolean
    ): Deferred<ApiResponse<List<SubCategoryItem>>>

    /**
     * 一级分类
     */
    @FormUrlEncoded
    @POST("gw")
    @Async
    fun getCategoryListAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "search",
        @Field("app") app: String = "categories"
    ): Deferred<ApiResponse<List<CategoryItem>>>

    /**
     * 获取商品列表
     */
    @FormUrlEncoded
    @POST("gw")
    @Async
    fun getProductList(
        @Field("module") module: String = "app",
        @Field("action") action: String = "search",
        @Field("app") app: String = "search",
        @Field("type") type: String = "0",
        @Field("page") page: String = "1",
        @Field("keyword") keyword: String,
        @Field("sort_criteria") sortCriteria: String,
        @Field("query_criteria") query: String = "{\"brand_id\":\"\",\"min_price\":\"\",\"max_price\":\"\"}",
        @Field("sort") sort: String = "",
        @Field("isRecord") isRecord: String = "1",
        @FieldMap map: HashMap<String, String>
    ): Deferred<ApiResponse<ProductListBean>>

    /**
     * 搜索页 热销商品
     */

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun rankingProductAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "search",
        @Field("app") app: String = "rankingList",
        @Field("page") page: Int = 1,
        @Field("pageSize") pageSize: Int = 10
    ): Deferred<ApiResponse<SearchRankingResponse>>

    /**
     * 通过关键字获取商品分类
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getCategoryListByKeyword(
        @Field("module") module: String = "app",
        @Field("action") action: String = "search",
        @Field("app") app: String = "keywordCategory",
        @Field("keyword") keyword: String = ""
    ): Deferred<ApiResponse<SubCategoryItemListBean>>

    /**
     * 限时商品
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun limitProductAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "search",
        @Field("app") app: String = "limitProduct",
        @Field("page") page: Int = 1,
        @Field("pageSize") pageSize: Int = 10,
        @Field("limitId") limitId: String
    ): Deferred<ApiResponse<LimitProductResponse>>

    /**
     * 新人专区
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun newUserWelfareProductsAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "search",
        @Field("app") app: String = "welfareProducts",
        @Field("page") page: Int = 1,
        @Field("pageSize") pageSize: Int = 10
    ): Deferred<ApiResponse<NewUserWelfareProductResponse>>
}
