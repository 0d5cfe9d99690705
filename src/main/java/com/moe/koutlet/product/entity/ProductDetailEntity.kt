/*
 * Holds a product detail record mapped by Jackson, with nested Pro, lottery and specification
 * types, and derives the price and discount to show. The price path runs from the SKU list through
 * lowestSku and couponPrice into displayPrice. displayPrice switches to Pro.computedPrice when a
 * purchase-limit or new-user price applies or no coupon price exists. realDiscountStr then
 * compares displayPrice with Pro.yprice. The public derived getters carry @JsonIgnore and
 * recompute from the current field values on each call.
 */
package com.moe.koutlet.product.entity

import format.PriceFormatter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.MediaUtils
import com.moe.koutlet.entity.ProductAttribute
import com.moe.koutlet.entity.ProductComment
import com.moe.koutlet.entity.ProductSku
import com.moe.koutlet.voucher.entity.VoucherEntity
import com.moe.koutlet.voucher.entity.VoucherPostageEntity

class ProductDetailEntity {
    @JsonProperty("collection_id")
    var collectionId = 0

    @JsonProperty("attribute_list")
    var attributeList: List<Map<String, Any>>? = null

    /**
     * Source list for lowestSku; when it is null or empty, couponPrice is 0.
     */
    @JsonProperty("skuBeanList")
    var skuBeanList: List<ProductSku>? = null

    var attrList: List<ProductAttribute>? = null

    var pro: Pro? = null

    var taskCoins: String? =null

    var commentsTotal = 0

    var score = 0.0

    var comments: List<ProductComment>? =null

    var couponList: List<VoucherEntity>? = null

    var postageList: List<VoucherPostageEntity>? = null

    var type = 0

    var lotteryPrize: LotteryPrizeBean? = null

    var specification: List<SpecificationBean>? = null
    var coinMarketDescription: String? = null

    /**
     * Picks the SKU with the smallest minCouponPrice and keeps the earliest one on ties. If that
     * minimum is 0, it rescans by price starting from that SKU. For example, coupon prices [0,
     * 500] with prices [900, 700] return the second SKU. Returns null for a null or empty list.
     */
    private val lowestSku: ProductSku?
        get() {
            val skus = skuBeanList
            if (skus != null && skus.isNotEmpty()) {
                var lowestSku = skus[0]
                for (i in skus.indices) {
                    if (skus[i].minCouponPrice < lowestSku.minCouponPrice) {
                        lowestSku = skus[i]
                    }
                }
                //到手均价为0时，对比原始价格
                if (lowestSku.minCouponPrice == 0) {
                    for (i in skus.indices) {
                        if (skus[i].price < lowestSku.price) {
                            lowestSku = skus[i]
                        }
                    }
                }
                return lowestSku
            }
            return null
        }

    val couponPrice: Int
        @JsonIgnore
        get() {
            val lowestSku = lowestSku
            return lowestSku?.minCouponPrice ?: 0
        }

    val displayPrice: Int
        @JsonIgnore
        get() {
            var price = 0
            // The coupon price is used only when neither limit nor new-user pricing applies and it
            // is non-zero. Otherwise Pro.computedPrice decides, and a missing pro gives 0.
            if (!isLimit && !isNewUserWelfare && couponPrice != 0) {
                val minPrice = couponPrice
                price = minPrice
            } else {
                if (pro != null) {
                    price = pro!!.computedPrice
                }
            }
            return price
        }

    val realDiscountStr: String
        @JsonIgnore
        get() {
            if (pro == null) {
                return "99%"
            }
            if (pro!!.yprice == 0) {
                return "0%"
            }
            // Integer division truncates here. A displayPrice of 3000 against a yprice of 10000
            // gives 70%, while 50 against 10000 gives 100, which the next check turns into 99% so
            // that a paid item never shows a full discount.
            val discountPercent = 100 - displayPrice * 100 / pro!!.yprice
            if (discountPercent == 0) {
                return "0%"
            }
            return if (discountPercent == 100 && displayPrice != 0) {
                "99%"
            } else "$discountPercent%"
        }

    val isLimit: Boolean
        @JsonIgnore
        get() = pro != null && pro!!.limitStatus != null && pro!!.limitStatus == 1 && (pro == null || pro!!.limitPrice != 0)

    val isNewUserWelfare: Boolean
        /**
         * True only when welfareStatus is 1 and welfarePrice is present and non-zero.
         */
        @JsonIgnore
        get() = pro != null && pro!!.welfareStatus != null && pro!!.welfareStatus == 1 && pro!!.welfarePrice != null && (pro == null || pro!!.welfarePrice != 0)

    class LotteryPrizeBean {
        var collectedStatus = 0

        var validTime: String? = null
    }

    class SpecificationBean {
        var name: String = ""
        var list: List<String> = listOf()
    }

    class Pro {
        @JsonProperty("pro_id")
        var proId = 0

        var name: String? = null

        var num = 0

        var price = 0

        var yprice = 0

        var unit: String? = null

        /**
         * 产品摘要
         */
        var content: String? = null

        /**
         * 产品图片，列表
         */
        @JsonProperty("img_arr")
        var imgArr: List<String>? = null

        @JsonProperty("share_back")
        var shareBack: Int? = null

        @JsonProperty("buy_back")
        var buyBack: Int? = null

        var status: String? = null

        var volume = 0

        @JsonProperty("user_id")
        var userId: String? = null

        @JsonProperty("productClassId")
        var productClassId: String? = null

        @JsonProperty("photo_x")
        var photoX: String? = null

        var sizeGuideImg: String? = null

        /**
         * 限购:
         * 1-限制 0-不限制
         */
        @JsonProperty("limit_status")
        var limitStatus: Int? = null

        /**
         * 限购总量
         */
        @JsonProperty("limit_num")
        var totalLimitNum = 0

        /**
         * 限购价格
         */
        @JsonProperty("limit_price")
        var limitPrice = 0

        /**
         * 新人福利：0：否，1：是
         */
        @JsonProperty("welfare_status")
        var welfareStatus: Int? = null

        /**
         * 新人福利价格
         */
        @JsonProperty("welfare_price")
        var welfarePrice: Int? = null

        val computedPrice: Int
            @JsonIgnore
            get() {
                // The new-user price wins over the limit price when both apply, and price is the
                // fallback. These conditions match isNewUserWelfare and isLimit on the outer
                // class, which displayPrice relies on.
                if (welfareStatus != null && welfareStatus == 1 && welfarePrice != null && (welfarePrice == null || welfarePrice != 0)) {
                    return welfarePrice!!
                } else if (limitStatus != null && limitStatus == 1 && limitPrice != 0) {
                    return limitPrice
                }
                return price
            }

        /**
         * Returns the first URL whose MIME type, inferred from the URL by the picture library,
         * counts as an image. Returns null when imgArr is null or empty or holds no image.
         */
        val firstImage: String?
            get() {
                if (imgArr != null && imgArr!!.isNotEmpty()) {
                    for (path in imgArr!!) {
                        if (PictureMimeType.isHasImage(MediaUtils.getMimeTypeFromMediaHttpUrl(path))) {
                            return path
                        }
                    }
                }
                return null
            }

        /**
         * Formats price, substituting yprice when price is 0.
         */
        fun getSendFormatPrice(): String {
            //强制显示一个有效的单价
            return if (price == 0) PriceFormatter.format(yprice)!! else PriceFormatter.format(price)!!
        }
    }
}
