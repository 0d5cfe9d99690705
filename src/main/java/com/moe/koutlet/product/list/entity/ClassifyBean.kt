/*
 * Filter category: its name, the child options shown in the grid, and whether the grid shows all
 * of them.
 */
package com.moe.koutlet.product.list.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassifyBean(
    var name: String= "",
    val list: List<String> = emptyList(),
    val childList: MutableList<ClassifyChildBean> = mutableListOf(),
    var isShowMore: Boolean = false,
)
