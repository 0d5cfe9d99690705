package com.moe.koutlet.product.entity

import cn.leo.paging_ktx.adapter.DifferData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 组件的配置内容
 */
@JsonClass(generateAdapter = true)
data class CombineConfig(
    @Json(name = "imgUrl") val imgUrl: String? = null
) : DifferData
