/*
 * Holds one product line of an order as decoded from JSON, with nullable fields and a nested
 * comment, and decides from the r_type code whether a review button should be shown. It implements
 * DifferData so items can be used with the paging_ktx adapter.
 */
package com.moe.koutlet.reviews.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderProduct(
    @Json(name = "add_time")val addTime: String? = null,
    @Json(name = "after_discount")val afterDiscount: Double? = null,
    @Json(name = "attribute_id")val attributeId: String? = null,
    @Json(name = "comments_type")val commentsType: Int? = null,
    @Json(name = "cost_coins")val costCoins: Int? = null,
    @Json(name = "freight")val freight: Double? = null,
    @Json(name = "id")val id: Int? = null,
    @Json(name = "imgurl")val imgurl: String? = null,
    @Json(name = "is_user_welfare")val isUserWelfare: Int? = null,
    @Json(name = "limit_price")val limitPrice: Int? = null,
    @Json(name = "limit_status")val limitStatus: Int? = null,
    @Json(name = "num")val num: Int? = null,
    @Json(name = "p_id")val pId: Int? = null,
    @Json(name = "p_name")val pName: String? = null,
    @Json(name = "p_price")val pPrice: Double? = null,
    @Json(name = "real_coins")val realCoins: Double? = null,
    @Json(name = "real_money")val realMoney: Double? = null,
    @Json(name = "settlement_type")val settlementType: Int? = null,
    @Json(name = "sid")val sid: String? = null,
    @Json(name = "user_id")val userId: String? = null,
    @Json(name = "size")val size: String? = null,
    @Json(name = "comment")val comment: ProductComment? = null,
    @Json(name = "r_type")val rType: Int? = null
) : DifferData {
    /**
     * Matches rType against five fixed codes. For example, rType 5 gives true, while 3 or null
     * gives false.
     */
    fun isShowReviewBtn() : Boolean {
         return rType == 100 || rType ==2 ||rType == 5 ||rType == 8 ||rType == 10
    }
}
