/*
 * Holds one sub-category read by Moshi from cate_id, cate_name and cate_img keys, plus isTag and
 * isSelected flags that default to false.
 */
package com.moe.koutlet.category.entity

import cn.leo.paging_ktx.adapter.CheckedData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubCategoryItem(
    @Json(name = "cate_id")
    val cateId: Int? = null,
    @Json(name = "cate_name")
    val cateName: String? = null,
    @Json(name = "cate_img")
    val cateImg: String? = null,
    val isTag: Boolean = false,
    var isSelected: Boolean = false
) : CheckedData
