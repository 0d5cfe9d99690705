/*
 * Cart response bound by Jackson: the JSON keys "data" and "data0" fill two CartItem lists and
 * "list" fills a Product list, while JsonProperty maps each CartItem's mixed-case keys.
 */
package com.moe.koutlet.index.cart.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonIgnore
import com.moe.koutlet.entity.Product
import com.moe.koutlet.entity.ProductSku

/**
 * 购物车数据结构
 */
class CartEntity {

    @JsonProperty("data")
    var cartItemList: List<CartItem>? = null

    @JsonProperty("data0")
    var idleCartItemList: List<CartItem>? = null

    @JsonProperty("list")
    var productList: List<Product>? = null

    class CartItem {

        var id: Int = 0
        var pid: Int = 0

        // 原价
        var price: Int = 0
        @JsonProperty("product_title")
        var productTitle: String? = null
        @JsonProperty("yprice")
        var yPrice: Int = 0
        var stock: Int = 0
        var img: String? = null
        @JsonProperty("imgurl")
        var imgUrl: String? = null
        var num: Int = 0
        var status: Int = 0
        @JsonProperty("Goods_num")
        var goodsNum: Int = 0
        @JsonProperty("pro_name")
        var proName: String? = null
        // 0否 1是
        @JsonProperty("is_selected")
        var selected: Int = 0
        @JsonProperty("Create_time")
        var createTime: String? = null
        @JsonProperty("Goods_id")
        var goodsId: Int = 0
        /**
         * Has no JsonProperty, so Jackson matches it by the key "skuBeanList".
         */
        var skuBeanList: List<ProductSku>? = null
        @JsonProperty("limit_price")
        var limitPrice: Int = 0
        // 0正常 1已限购
        @JsonProperty("limit_status")
        var limitStatus: Int? = null
        /** 单个限购数  */
        @JsonProperty("limit_num")
        var totalLimitNum: Int = 0

        // 商品价格
        val computedPrice: Int
            /**
             * Uses limitPrice only when limitStatus is 1 and limitPrice is nonzero, and price
             * otherwise. Example: price 1000 with limitPrice 800 and limitStatus 1 gives 800; a
             * limitStatus of null or a limitPrice of 0 gives 1000. JsonIgnore keeps this derived
             * value out of Jackson's output.
             */
            @JsonIgnore get() = if (limitStatus != null && limitStatus == 1 && limitPrice != 0)
                limitPrice
            else
                price

    }

}
