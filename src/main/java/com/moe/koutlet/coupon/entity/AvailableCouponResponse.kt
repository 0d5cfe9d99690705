/*
 * Works out a coupon-reduced price and reports which coupon groups apply, using a nullable list
 * read from the JSON key "list". Each method first keeps coupons whose zMoney is at most
 * discountPrice and whose type matches: type 1 always, type 2 by productId in productIds, type 3
 * by cid in classIds, type 4 by any overlap of labelIds with sTypeList. The eligible coupons are
 * then split into couponType 2 and all others. The filter is repeated in each method, so any
 * eligibility change must be made three times.
 */
package com.moe.koutlet.coupon.entity

import app.view.containsAny
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableCouponResponse(
    @Json(name = "list")
    var couponList: List<AvailableCouponEntity>? = null
) {

    /**
     * 返回实际金额
     */
    fun getRealMoney(
        discountPrice: Int,
        cid: String,
        productId: String,
        sTypeList: List<String>?,
    ): Int {
        // With no list nothing is deducted, so the price comes back unchanged.
        val couponList = this.couponList ?: return discountPrice

        var reduceGoods = 0
        var reduceFreight = 0

        // Each group yields the larger of its best rate reduction and its largest flat amount, and
        // the two groups' reductions are added.
        couponList
            .filter { coupon ->
                // 使用门槛不能高于价格
                coupon.zMoney <= discountPrice && (
                        coupon.type == 1
                                || (coupon.type == 2 && coupon.productIds?.contains(productId) == true)
                                || (coupon.type == 3 && coupon.classIds?.contains(cid) == true)
                                || (coupon.type == 4 && sTypeList != null && coupon.labelIds?.let { it.containsAny(sTypeList) } == true)
                        )
            }
            .let { coupons ->
                val freightCoupons = coupons.filter { it.couponType == 2 }
                val goodsCoupons = coupons.filter { it.couponType != 2 }

                // 获取最优惠的：couponType 为 2 的券
                val freightDis = freightCoupons
                    .filter { it.discount != 0.0 }
                    .minByOrNull { it.discount }
                    ?.let { String.format("%.0f", discountPrice * (10 - it.discount) / 10).toDouble().toInt() } ?: 0
                // Coupons with money 0 are skipped, and the highest flat money wins.
                val freightMoney = freightCoupons
                    .filter { it.money != 0 }
                    .maxByOrNull { it.money }
                    ?.money ?: 0

                // 获取最优惠的：商品
                val goodsDis = goodsCoupons
                    .filter { it.discount != 0.0 }
                    .minByOrNull { it.discount }
                    ?.let { String.format("%.0f", discountPrice * (10 - it.discount) / 10).toDouble().toInt() } ?: 0

                val goodsMoney = goodsCoupons
                    .filter { it.money != 0 }
                    .maxByOrNull { it.money }
                    ?.money ?: 0

                // Only one reduction is kept per group, so a rate worth 20 against a flat 15 gives
                // 20.
                reduceGoods = maxOf(goodsDis, goodsMoney)
                reduceFreight = maxOf(freightDis, freightMoney)
            }

        val result = discountPrice - reduceFreight - reduceGoods
        // The result is clamped to 0..discountPrice, so 100 minus reductions of 30 and 80 gives
        // -10, which is returned as 0.
        return minOf(discountPrice, if (result >= 0) result else 0)
    }


    /**
     * 检查是否有指定的优惠券
     */
    fun hasExclusiveCoupon(
        discountPrice: Int,
        cid: String,
        productId: String,
        sTypeList: List<String>?,
    ): Boolean {
        val couponList = this.couponList ?: return false

        val filteredCoupons = couponList.filter { coupon ->
            coupon.zMoney <= discountPrice && (
                    coupon.type == 1
                            || coupon.type == 2 && coupon.productIds?.contains(productId) == true
                            || coupon.type == 3 && coupon.classIds?.contains(cid) == true
                            || (coupon.type == 4 && sTypeList != null && coupon.labelIds?.let { it.containsAny(sTypeList) } == true))
        }

        // True when at least one eligible coupon has couponType 2.
        val isExclusive = filteredCoupons.filter { it.couponType == 2 }.isNotEmpty()

        return isExclusive
    }

    /**
     * 检查是否有指定的优惠券
     */
    fun hasNormalCoupon(
        discountPrice: Int,
        cid: String,
        productId: String,
        sTypeList: List<String>?,
    ): Boolean {
        val couponList = this.couponList ?: return false

        val filteredCoupons = couponList.filter { coupon ->
            coupon.zMoney <= discountPrice && (
                    coupon.type == 1
                            || coupon.type == 2 && coupon.productIds?.contains(productId) == true
                            || coupon.type == 3 && coupon.classIds?.contains(cid) == true
                            || (coupon.type == 4 && sTypeList != null && coupon.labelIds?.let { it.containsAny(sTypeList) } == true))
        }

        // Any eligible coupon whose couponType is not 2 counts, the complement of
        // hasExclusiveCoupon.
        val normalCoupons = filteredCoupons.filter { it.couponType != 2 }

        return normalCoupons.isNotEmpty()
    }
}
