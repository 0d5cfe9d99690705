/*
 * Holds one search-ranking product parsed from JSON and lets a paging list adapter compare
 * entries. Two entries are the same item when their goodsId matches, and unchanged when all fields
 * are equal. getComputedPrice runs minPrice through the shared coupon response in Const when one
 * is set, along with the product class and the comma-split s_type values.
 */
package com.moe.koutlet.search.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.fasterxml.jackson.annotation.JsonIgnore
import com.moe.koutlet.constant.Const
import com.moe.koutlet.coupon.entity.AvailableCouponResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRankingEntity(
    @Json(name = "productTitle")
    val productTitle: String?,
    @Json(name = "imgUrl")
    val imgUrl: String?,
    @Json(name = "goodsId")
    val goodsId: Int,
    @Json(name = "minPrice")
    val price: Int,
    @Json(name = "maxPrice")
    val yPrice: Int,
    @Json(name = "productClass")
    val cid: String?,
    @Json(name = "s_type")
    var sType: String? = null
) : DifferData {
    override fun areContentsTheSame(data: DifferData): Boolean {
        return this == data
    }

    override fun areItemsTheSame(data: DifferData): Boolean {
        if (data is SearchRankingEntity) {
            return goodsId == data.goodsId
        }
        return false
    }

    fun getComputedPrice(): Int {
        val response: AvailableCouponResponse? = Const.availableCoupon
        return if (response != null) {
            // A null cid is passed as an empty string, and goodsId is passed as its decimal text.
            response.getRealMoney(price, cid ?: "", goodsId.toString(), sTypeList)
        } else{
            price
        }
    }

    /**
     * Splits s_type on commas, so "a,b" gives ["a", "b"]; it is null when sType is null.
     */
    @get:JsonIgnore
    val sTypeList: List<String>?
        get() = sType?.split(",")
}
