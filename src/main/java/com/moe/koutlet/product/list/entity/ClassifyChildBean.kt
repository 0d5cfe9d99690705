package com.moe.koutlet.product.list.entity

import com.squareup.moshi.JsonClass

/**
 * 商品列表-分类列表-折叠列表子集
 */
@JsonClass(generateAdapter = true)
data class ClassifyChildBean(val name: String = "", var isSelected: Boolean = false)
