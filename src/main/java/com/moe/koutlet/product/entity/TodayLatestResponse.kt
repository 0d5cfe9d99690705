package com.moe.koutlet.product.entity

import com.squareup.moshi.JsonClass

/**
 * 最新商品的数据模型类
 */
@JsonClass(generateAdapter = true)
data class TodayLatestResponse(
    val newlyData: List<LatestProductList>
)
