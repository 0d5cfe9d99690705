package com.moe.koutlet.product.entity

import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonClass

/**
 * 关联商品的数据模型类
 */
@JsonClass(generateAdapter = true)
data class RelateProductResponse(
    val total: Int,
    val relateList: List<Product>
)
