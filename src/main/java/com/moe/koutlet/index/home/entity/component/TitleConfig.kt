/*
 * @JsonClass asks Moshi codegen for an adapter, and the defaulted parameters below are what
 * missing JSON keys fall back to.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleConfig(
    /** 文本内容 */
    val text: String = "",
    /** 文字大小 */
    val fontSize: Int,
    /** 文字颜色 */
    val textColor: String,
    /** 文字对齐方式 */
    val textAlignment: Int? = 0,
    /** 选中状态的文字颜色 */
    val selectedTextColor: String? = null,
    /** 选中状态的文字大小 */
    val selectedFontSize: Int? = null
)
