package com.moe.koutlet.product.entity

import com.squareup.moshi.JsonClass

/**
 * 组件的位置信息
 *
 * @property remark 备注
 */
@JsonClass(generateAdapter = true)
data class CombineLocationInfo(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
    val remark: String?
)
