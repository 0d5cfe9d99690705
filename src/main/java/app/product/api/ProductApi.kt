/*
 * Declares the Retrofit endpoints for product, cart, combo, bundle and value-purchase data, all
 * sent as form-encoded POSTs to the one relative path "gw". The server picks the operation from
 * the module, action and app fields, so each method differs mainly in those values and its extra
 * fields. Methods that take a whole field map return an RxJava Observable, and the caller must put
 * the routing keys in the map itself. Methods with named fields fill the routing keys from
 * defaults and return a coroutine Deferred that the caller awaits.
 */
package app.product.api

import annotations.Async
import io.reactivex.rxjava3.core.Observable
import com.moe.koutlet.payment.entity.RandomExtraProductResponse
import com.moe.koutlet.payment.entity.ValuePurchaseResponse
import com.moe.koutlet.product.bundle.entity.BundleDealBean
import com.moe.koutlet.product.bundle.entity.BundledProductSkuBean
import com.moe.koutlet.product.bundle.entity.ProductBundleDealBean
import com.moe.koutlet.product.entity.AddCartResponse
import com.moe.koutlet.product.entity.AddFavoriteResponse
import com.moe.koutlet.product.entity.CombineConfig
import com.moe.koutlet.product.entity.CombineSaleResponse
import com.moe.koutlet.product.entity.CombineSkuListResponse
import com.moe.koutlet.product.entity.ComboVoucherBean
import com.moe.koutlet.product.entity.FreightRulesResponse
import com.moe.koutlet.product.entity.ProductDetailEntity
import com.moe.koutlet.product.entity.ProductFreightResponse
import com.moe.koutlet.product.entity.ProductListResponse
import com.moe.koutlet.product.entity.RelateProductResponse
import com.moe.koutlet.product.entity.ReviewResponse
import com.moe.koutlet.product.entity.TodayLatestResponse
import com.moe.net.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import kotlinx.coroutines.Deferred

/**
 * Every method shares the same URL, so changing a default module, action or app value sends the
 * request to a different server operation, not a different path.
 */
interface ProductApi {


    /**
     * The map is sent as the whole form body, so it must already hold the module, action and app
     * keys along with the product parameters.
     */
    @FormUrlEncoded
    @POST("gw")
    fun getProductDetail(@FieldMap params: MutableMap<String, String>): Observable<ApiResponse<ProductDetailEntity>>

    @FormUrlEncoded
    @POST("gw")
    fun addFavorite(@FieldMap params: Map<String, String>): Observable<ApiResponse<AddFavoriteResponse>>

    @FormUrlEncoded
    @POST("gw")
    fun removeFavorite(@FieldMap params: Map<String, String>): Observable<ApiResponse<String>>

    /**
     * Paging defaults to page 1 with 10 items, so calling with no arguments fetches the first
     * page.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getBestPriceProductAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "bestPrice",
        @Field("page") page: Int = 1,
        @Field("pageSize") pageSize: Int = 10
    ): Deferred<ApiResponse<ProductListResponse>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getBestSalesProductAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "bestSales",
        @Field("page") page: Int = 1,
        @Field("pageSize") pageSize: Int = 10
    ): Deferred<ApiResponse<ProductListResponse>>

    /**
     * Same routing and paging as the other list calls, plus a dateStr field the caller can set to
     * choose which listing is returned.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getNewStocksProductAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "newStock",
        @Field("dateStr") dateStr: String = "",
        @Field("page") page: Int = 1,
        @Field("pageSize") pageSize: Int = 10
    ): Deferred<ApiResponse<TodayLatestResponse>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getCombineConfigAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "combineConfig",
    ): Deferred<ApiResponse<CombineConfig>>

    /**
     * All three ids are required with no defaults, so callers must always supply the product,
     * address and warehouse together.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getProductFreightAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "freight",
        @Field("pid") pid: Int,
        @Field("addressId") addressId: Int,
        @Field("warehouseId") warehouseId: Int,
    ): Deferred<ApiResponse<ProductFreightResponse>>

    /**
     * The cart entries travel as one string field, so the caller serializes the list before
     * calling; the response body is typed as Any and carries no structured data.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun batchAddCartAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "batchAddCart",
        @Field("addCartList") addCartList: String
    ): Deferred<ApiResponse<Any>>

    /**
     * Sends the same ids as the freight call plus useType, and parses the reply into the same
     * ProductFreightResponse type.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getWarehouseList(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "warehouseList",
        @Field("pid") pid: Int,
        @Field("addressId") addressId: Int,
        @Field("warehouseId") warehouseId: Int,
        @Field("useType") useType: Int,
    ): Deferred<ApiResponse<ProductFreightResponse>>

    /**
     * inCombineIds has no default, so the caller always passes the combo ids as one string along
     * with the paging values.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getCombineSaleListAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "combineList",
        @Field("page") page: Int = 1,
        @Field("pageSize") pageSize: Int = 10,
        @Field("inCombineIds") inCombineIds: String
    ): Deferred<ApiResponse<CombineSaleResponse>>

    /**
     * This listing pages with a pageNo field rather than page, and pageNo and pageSize have no
     * defaults, so the caller must give both.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getBundleDealProductList(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "bundledProduct",
        @Field("pageNo") pageNo: Int,
        @Field("pageSize") pageSize: Int,
        @Field("bundledDealId") bundledDealId: String,
    ): Deferred<ApiResponse<ProductBundleDealBean>>

    /**
     * Like the other map-based calls, the caller supplies the routing keys in params; the result
     * is parsed as AddCartResponse.
     */
    @FormUrlEncoded
    @POST("gw")
    fun addToCart(@FieldMap params: MutableMap<String, String>): Observable<ApiResponse<AddCartResponse>>

    @FormUrlEncoded
    @POST("gw")
    fun buyNow(@FieldMap params: MutableMap<String, String>): Observable<ApiResponse<String>>

    @FormUrlEncoded
    @POST("gw")
    fun getReviews(@FieldMap params: MutableMap<String, String>): Observable<ApiResponse<ReviewResponse>>

    @FormUrlEncoded
    @POST("gw")
    fun getBundledSkuList(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "bundledSkuList",
        @Field("productId") productId: String
    ): Deferred<ApiResponse<BundledProductSkuBean>>

    /**
     * The routing fields are sent alongside every entry of the map, so the map holds only the
     * bundle-specific parameters.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getProductBundleDeal(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "bundledDeal",
        @FieldMap map: HashMap<String, String>
    ): Deferred<ApiResponse<BundleDealBean>>

    /**
     * Product ids, order amount and warehouse ids are each sent as a single string field that the
     * caller builds.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getRandomExtraProductAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "randomExtraProductV2",
        @Field("pids") pids: String,
        @Field("orderAmount") orderAmount: String,
        @Field("wids") wids: String
    ): Deferred<ApiResponse<RandomExtraProductResponse>>

    /**
     * Routes under the combine action, not product, and takes the combo id as an Int.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getComboSkuListAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "combine",
        @Field("app") app: String = "skuList",
        @Field("combineId") combineId: Int
    ): Deferred<ApiResponse<CombineSkuListResponse>>

    /**
     * Routes under the valuePurchase action with app set to config; it takes no caller parameters.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getValuePurchaseConfigAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "valuePurchase",
        @Field("app") app: String = "config"
    ): Deferred<ApiResponse<ValuePurchaseResponse>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getProductFreightRulesAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "freight_rules"
    ): Deferred<ApiResponse<FreightRulesResponse>>

    /**
     * The product id goes in a field named pro_id, unlike the pid and productId names used by
     * other methods.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getRelateProductListAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "relateList",
        @Field("page") page: Int = 1,
        @Field("pageSize") pageSize: Int = 10,
        @Field("pro_id") proId: String
    ): Deferred<ApiResponse<RelateProductResponse>>

    @FormUrlEncoded
    @POST("gw")
    fun getComboVoucher(
        @Field("module") module: String = "app",
        @Field("action") action: String = "product",
        @Field("app") app: String = "comboVoucher",
        @Field("combineId") combineId: String,
        @Field("productList") productList: String
    ): Deferred<ApiResponse<ComboVoucherBean>>

}
