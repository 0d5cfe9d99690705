package app.cart.api

import annotations.Async
import com.moe.koutlet.index.cart.entity.CartComputeResponse
import com.moe.koutlet.index.cart.entity.CartProductAttributeEntity
import com.moe.koutlet.index.cart.entity.CartResponse
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * HTTP API 服务接口
 */
interface CartApi {

    /**
     * 购物车列表
     */
    @POST("gw")
    @FormUrlEncoded
    @Async
    fun getCartListAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "cart",
        @Field("app") app: String = "cartList",
        @Field("addressId") addressId: String = "0"
    ): Deferred<ApiResponse<CartResponse>>

    /**
     * 更新购物车数量
     */
    @POST("gw")
    @FormUrlEncoded
    @Async
    fun updateCartQuantityAsync(
        @Field("goods") goods: String,
        @Field("module") module: String = "app",
        @Field("action") action: String = "cart",
        @Field("app") app: String = "up_cart",
    ): Deferred<ApiResponse<Any>>

    /**
     * 选择购物车中的商品
     */
    @POST("gw")
    @FormUrlEncoded
    @Async
    fun selectCartItemAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "cart",
        @Field("app") app: String = "select",
        @Field("cartId") cartIds: String,
        @Field("isSelected") selected: Int,
    ): Deferred<ApiResponse<Any>>

    /**
     * 移除购物车中的商品
     */
    @POST("gw")
    @FormUrlEncoded
    @Async
    fun removeCartItemAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "cart",
        @Field("app") app: String = "delcart",
        @Field("cart_id") cartIds: String
    ): Deferred<ApiResponse<Any>>

    /**
     * 获取商品的 attribute
     */
    @POST("gw")
    @FormUrlEncoded
    @Async
    fun getProductAttributeAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "cart",
        @Field("app") app: String = "dj_attribute",
        @Field("cart_id") cartId: String
    ): Deferred<ApiResponse<List<CartProductAttributeEntity>>>

    /**
     * 修改购物车中的商品属性
     */
    @POST("gw")
    @FormUrlEncoded
    @Async
    fun modifyCartItemAttributeAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "cart",
        @Field("app") app: String = "modify_attribute",
        @Field("cart_id") cartId: String,
        @Field("attribute_id") skuId: String
    ): Deferred<ApiResponse<Any>>

    /**
     * 计算购物车中商品的金额
     */
    @POST("gw")
    @FormUrlEncoded
    @Async
    fun cartComputeAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "cart",
        @Field("app") app: String = "cartCompute",
        @Field("cartIds") cartIds: String
    ): Deferred<ApiResponse<CartComputeResponse>>

}
