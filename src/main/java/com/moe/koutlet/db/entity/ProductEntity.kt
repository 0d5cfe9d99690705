/*
 * Holds the data for one product card in paged lists and works out what the card shows: price,
 * discount text, sold count, corner icon, and which extras the page allows. getComputedPrice picks
 * the price and stores it, and discountStr and showDiscountText read that stored value, so they
 * reflect the most recent call. forPage is matched against the companion constants to decide
 * per-page behavior. The two fromProduct factories build an entity from Product or ProductBean and
 * derive cid from the product class string.
 */
package com.moe.koutlet.db.entity

import util.PriceFormatter

import cn.leo.paging_ktx.adapter.DifferData

import com.fasterxml.jackson.annotation.JsonIgnore
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.R
import com.moe.koutlet.constant.Const
import com.moe.koutlet.coupon.entity.AvailableCouponResponse
import com.moe.koutlet.entity.Product
import com.moe.koutlet.product.list.entity.ProductBean
import com.squareup.moshi.JsonClass

/**
 * Data-class equality covers only constructor fields. The mutable ones such as forPage, ranking
 * and showRanking take part, while isLastProduct and computedPrice do not.
 */
@JsonClass(generateAdapter = true)
data class ProductEntity(
    val _id: Int? = null,
    val productId: Int = 0,
    val originPrice: Int = 0,
    val discountPrice: Int = 0,
    val limitPrice: Int? = null,
    val limitNum: Int? = null,
    val limitStatus: Int? = null,
    val volume: Int? = null,
    val coverImg: String? = null,
    val title: String? = null,
    val cornerMark: String? = null,
    //Home: 1
    //Category: 2
    //ProductList: 3
    //ProductList: 4
    var forPage: Int = 1,
    val cid: String? = null,
    val classId: String? = null,
    val isNewWelfare: Int = 0,// 0、正常购买 1、新人福利
    val newWelfarePrice: Int? = null,
    val video: String? = null,
    var showRanking: Boolean = false,
    var ranking: Int = 0,
    var skuId: Int? = null,
    var sType: String? = null,
    var commissionAward: Double = 0.0,
    var maxCommissionAwardNum: Int? = null,
) : DifferData {
    /**
     * Declared in the body, so equals, hashCode and areContentsTheSame ignore it, and copy()
     * resets it to false.
     */
    @Transient
    var isLastProduct: Boolean = false

    // Price last returned by getComputedPrice, starts as the discount price
    @Transient
    private var computedPrice: Int = discountPrice

    /**
     * Priority is new-user welfare price, then limit price, then the discount price, optionally
     * lowered by a coupon. With no argument, Const.availableCoupon is used. Example: discountPrice
     * 1000, list discount on, coupon returns 800, so the result is 800. If there is no response or
     * it yields null, the result is 1000.
     */
    fun getComputedPrice(couponResponse: AvailableCouponResponse? = null): Int {
        val response = couponResponse ?: Const.availableCoupon
        val cal = if (isNewWelfareProduct()) {
            // The non-null assertion holds because isNewWelfareProduct already required
            // newWelfarePrice to be non-null and non-zero.
            newWelfarePrice!!
        } else if (isLimitProduct()) {
            limitPrice!!
        } else {
            if (Const.isGoodsListDiscount) {
                // classId is preferred over cid here, whereas hasNormalCoupon and
                // hasExclusiveCoupon pass only cid. An empty string is sent when both are null.
                response?.getRealMoney(discountPrice, classId ?: cid ?: "", productId.toString(),sTypeList)
                    ?: discountPrice
            } else {
                discountPrice
            }
        }
        // Stored so that discountStr and showDiscountText use the price from the last call. Until
        // the first call it stays at discountPrice.
        this.computedPrice = cal
        return cal
    }

    /**
     * Applies only on the new-user welfare page. A welfare price of 0 counts as absent.
     */
    fun isNewWelfareProduct(): Boolean =
        forPage == FOR_NEW_USER_WELFARE_PAGE && isNewWelfare == 1 && newWelfarePrice != null && newWelfarePrice != 0

    /**
     * Needs the valid-limit status and a non-zero limit price. Otherwise the card falls through to
     * discount pricing.
     */
    fun isLimitProduct(): Boolean =
        limitStatus != null && limitStatus == ProductLimitStatus.IsLimitProductValid && limitPrice != null && limitPrice != 0

    /**
     * True only for the four component layouts (values 10 to 13).
     */
    val isNotShowTags: Boolean
        get() = forPage == FOR_HORIZONTAL_PRODUCT_COMPONENT ||
                forPage == FOR_THREE_COLUMN_PRODUCT_COMPONENT ||
                forPage == FOR_TWO_COLUMN_PRODUCT_COMPONENT ||
                forPage == FOR_SINGLE_COLUMN_PRODUCT_COMPONENT

    /**
     * Same set as isNotShowTags, minus the horizontal component.
     */
    val isShowBorder: Boolean
        get() = forPage == FOR_THREE_COLUMN_PRODUCT_COMPONENT ||
                forPage == FOR_TWO_COLUMN_PRODUCT_COMPONENT ||
                forPage == FOR_SINGLE_COLUMN_PRODUCT_COMPONENT


    @get:JsonIgnore
    val discount: Int
        get() {
            // A zero originPrice returns 0 instead of dividing by zero. Otherwise the percent off
            // is truncated: 1000 down to 250 gives 75.
            return if (originPrice == 0) {
                0
            } else {
                ((originPrice.toFloat() - discountPrice) * 100 / originPrice).toInt()
            }
        }

    @get:JsonIgnore
    val discountStr: String
        get() {
            if (originPrice == 0) {
                return ""
            }
            // Rounds the price-to-origin percentage to a whole number. Price 333 of 1000 gives
            // 33.3, shown as "33", so the discount is 67%.
            val dd = "%.0f".format((computedPrice * 100f) / originPrice)
            val computedDiscount = 100 - dd.toInt()
            // Discounts under 50% are hidden. A non-zero price that rounds to 0% of origin (e.g. 1
            // of 1000) shows 99% rather than 100%.
            return if (computedDiscount < 50) {
                ""
            } else if (computedDiscount == 100 && computedPrice != 0) {
                "99%"
            } else {
                "$computedDiscount%"
            }
        }

    /**
     * True once a welfare, limit or coupon price has replaced the discount price. It is false
     * before getComputedPrice has run.
     */
    fun showDiscountText(): Boolean =
        computedPrice != discountPrice

    /**
     * False when list discounts are off or no coupon response is available. Uses the same fallback
     * to Const.availableCoupon as getComputedPrice.
     */
    public fun hasNormalCoupon(couponResponse: AvailableCouponResponse? = null): Boolean {
        val response = couponResponse ?: Const.availableCoupon
        return Const.isGoodsListDiscount && response != null && response.hasNormalCoupon(discountPrice, cid ?: "", productId.toString(),sTypeList)
    }

    fun hasExclusiveCoupon(couponResponse: AvailableCouponResponse? = null): Boolean {
        val response = couponResponse ?: Const.availableCoupon
        return Const.isGoodsListDiscount && response != null && response.hasExclusiveCoupon(discountPrice, cid ?: "", productId.toString(),sTypeList)
    }

    @get:JsonIgnore
    val soldStr: String
        get() {
            // Null volume gives an empty string. Below 1000 the count is shown as is (999 stays
            // "999"). Below 10000 it is divided by 1000 and passed to PriceFormatter (2500 becomes
            // 2.5). Anything larger is a fixed "10k+".
            return if (volume == null) {
                ""
            } else {
                if (volume < 1000) {
                    MoeApplication.instance.getString(
                        R.string.soldStrU,
                        volume.toString()
                    )
                } else if (volume < 10000) {
                    MoeApplication.instance.getString(
                        R.string.soldStrU,
                        PriceFormatter.format(volume.toDouble() / 1000)
                    )
                } else {
                    MoeApplication.instance.getString(R.string.soldStrU, "10k+")
                }
            }
        }

    /**
     * Splits on commas with no trimming, so "a,b" gives ["a","b"], "" gives [""], and null stays
     * null.
     */
    @get:JsonIgnore
    val sTypeList:List<String>?
        get() = sType?.split(",")


    /**
     * Identity is productId alone, so a product whose price changed is treated as the same item
     * and then rebound through areContentsTheSame.
     */
    override fun areItemsTheSame(data: DifferData): Boolean {
        if (data !is ProductEntity) return false
        return data.productId == productId
    }

    override fun areContentsTheSame(data: DifferData): Boolean {
        if (data !is ProductEntity) {
            return false
        }
        return data == this
    }

    @JsonIgnore
    fun getLeftIcon(): Int {
        // Exact, case-sensitive match. 0 means no icon resource.
        if (cornerMark == "HOT") {
            return R.drawable.ic_corner_hot
        } else if (cornerMark == "NEW") {
            return R.drawable.ic_product_new
        } else {
            return 0
        }
    }

    /**
     * Only the horizontal component offers a see-all entry.
     */
    fun canShowSeeAll(): Boolean = forPage == FOR_HORIZONTAL_PRODUCT_COMPONENT

    /**
     * Ranking is allowed on the four components and the best-price and best-selling lists, but not
     * on regular pages such as home or search.
     */
    fun canShowRanking(): Boolean =
        forPage == FOR_HORIZONTAL_PRODUCT_COMPONENT ||
                forPage == FOR_THREE_COLUMN_PRODUCT_COMPONENT ||
                forPage == FOR_TWO_COLUMN_PRODUCT_COMPONENT ||
                forPage == FOR_SINGLE_COLUMN_PRODUCT_COMPONENT ||
                forPage == FOR_BEST_PRICE_PRODUCT ||
                forPage == FOR_BEST_SELLING_PRODUCT


    /**
     * Values for forPage, numbered 1 to 16. The constructor default of 1 matches the home page.
     */
    companion object {
        const val FOR_INDEX_HOME_PAGE = 1
        const val FOR_INDEX_CATEGORY_PAGE = 2
        const val FOR_PRODUCT_LIST_BEST_MATCH_PAGE = 3
        const val FOR_PRODUCT_LIST_TOP_SALES_PAGE = 4
        const val FOR_PRODUCT_LIST_PRICE_PAGE = 5
        const val FOR_PRODUCT_LIST_SEARCH_PAGE = 6
        const val FOR_PRODUCT_CART_RECOMMEND_PAGE = 7
        const val FOR_HOME_ALL_PRODUCT_PAGE = 8
        const val FOR_NEW_USER_WELFARE_PAGE = 9
        const val FOR_HORIZONTAL_PRODUCT_COMPONENT = 10
        const val FOR_TWO_COLUMN_PRODUCT_COMPONENT = 11
        const val FOR_THREE_COLUMN_PRODUCT_COMPONENT = 12
        const val FOR_SINGLE_COLUMN_PRODUCT_COMPONENT = 13
        const val FOR_BEST_SELLING_PRODUCT = 14
        const val FOR_BEST_PRICE_PRODUCT = 15
        const val FOR_TODAY_LATEST_PRODUCT = 16

        // "a-b" gives "b", a class without "-" is returned as is
        private fun getMainClassId(productClass: String): String {
            // A class with several dashes, such as "a-b-c", also gives "b", so later parts are
            // dropped.
            val classList = productClass.split("-")
            return if (classList.size > 1) classList[1] else classList[0]
        }

        fun fromProduct(product: Product): ProductEntity {
            // forPage is not set here and stays at 1, so callers must assign it for other pages.
            val productEntity = ProductEntity(
                productId = product.id,
                originPrice = product.yPrice,
                discountPrice = product.price,
                volume = product.volume,
                coverImg = product.imgUrl,
                title = product.productTitle,
                cornerMark = product.cornerMark,
                limitPrice = product.limitPrice,
                limitNum = product.totalLimitNum,
                limitStatus = product.limitStatus,
                cid = product.productClass?.let { getMainClassId(it) },
                classId = product.classId,
                isNewWelfare = product.isNewWelfare,
                newWelfarePrice = product.welfarePrice,
                video = product.video,
            )
            // These are assigned after construction. skuId takes the product's cid, while the
            // entity's own cid comes from productClass above.
            productEntity.skuId = product.cid
            productEntity.sType = product.sType
            productEntity.commissionAward = product.commissionAward
            productEntity.maxCommissionAwardNum = product.maxCommissionAwardNum
            return productEntity
        }

        fun fromProduct(product: ProductBean): ProductEntity {
            // Same mapping as the Product overload, except a null isNewWelfare becomes 0 and a
            // null commissionAward becomes 0.0.
            val productEntity = ProductEntity(
                productId = product.id,
                originPrice = product.yPrice,
                discountPrice = product.price,
                volume = product.volume,
                coverImg = product.imgUrl,
                title = product.productTitle,
                cornerMark = product.cornerMark,
                limitPrice = product.limitPrice,
                limitNum = product.totalLimitNum,
                limitStatus = product.limitStatus,
                cid = product.productClass?.let { getMainClassId(it) },
                classId = product.classId,
                isNewWelfare = product.isNewWelfare ?: 0,
                newWelfarePrice = product.welfarePrice,
                video = product.video,
            )
            productEntity.skuId = product.cid
            productEntity.sType = product.sType
            productEntity.commissionAward = product.commissionAward ?: 0.0
            productEntity.maxCommissionAwardNum = product.maxCommissionAwardNum
            return productEntity
        }
    }
}
