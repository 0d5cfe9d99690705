/*
 * Holds one SKU item whose mutable fields are filled from JSON, with Jackson names from
 * @JsonProperty and a Moshi adapter generated for the class. Two derived values read those fields:
 * productTag returns a string resource only when useType is 2, and getRealPrice picks the price to
 * display. Both should be read after the fields are populated.
 */
package com.moe.koutlet.payment.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonIgnore
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.squareup.moshi.JsonClass

/**
 * 商品详情
 */
@JsonClass(generateAdapter = true)
class ProductSkuItem {

    var yprice = 0L

    /**
     * 标签
     */
    val productTag: String
        get() {
            return when (useType) {
                2 -> MoeApplication.context.getString(StringIds.product_tag)
                else -> ""
            }
        }


    /**
     * 实际展示价格
     */
    @JsonIgnore
    fun getRealPrice(): Int {
        // A zero welfarePrice or zero limit price counts as unset. For example, useType 1,
        // welfarePrice 0, limitPrice 500 and price 800 gives 500.
        return if (useType == 1 && welfarePrice != 0) {
            welfarePrice
        } else if (limitPurchase?.limitPrice != null && limitPurchase?.limitPrice!! != 0) {
            limitPurchase?.limitPrice!!
        } else {
            // A Long price outside the Int range wraps on toInt.
            price.toInt()
        }
    }

    @JsonProperty("product_class")
    var productClass: String? = null
    @JsonProperty("product_title")
    var productTitle: String? = null
    var img: String? = null
    var size: String? = null
    var price = 0L
    @JsonProperty("amount_after_discount")
    var amountAfterDiscount = 0L
    @JsonProperty("limit")
    var limitPurchase: LimitPurchase? = null

    /**
     * This top-level field is separate from limitPurchase.limitPrice, and getRealPrice reads only
     * the nested one.
     */
    @JsonProperty("limit_price")
    var limitPrice: Int? = null
    var num = 0

    var pid = 0
    var cid = 0
    @JsonProperty("brand_id")
    var brandId = 0
    @JsonProperty("coupon_id")
    var couponId: String? = null

    @JsonProperty("store_id")
    var storeId = 0
    @JsonProperty("mch_id")
    var mchId = 0
    var weight = 0.0
    @JsonProperty("shipper_weight")
    var shipperWeight = 0.0
    var wid = 0
    var length = 0
    var height = 0

    var width = 0
    var unit: String? = null

    var volume = 0

    var freight: String? = null
    var coinPrice: Int? = null

    @JsonProperty("membership_price")
    var membershipPrice = 0L
    @JsonProperty("freight_price")
    var freightPrice = 0

    var hasBundled: String? = null
    @JsonProperty("is_distribution")
    var isDistribution = 0

    /**
     * useType = 1 && welfare_price != 0，展示welfare_price
     * limit.limit_price != 0 展示 limit_price
     * 其他显示 price
     */
    @JsonProperty("welfare_price")
    var welfarePrice = 0

    var coinSellingPrice: Int? = null

    @JsonProperty("use_type")
    var useType: Int = 0

    var cartId: Int? = null


    var bundledFreeNum: Int? = 0
}
