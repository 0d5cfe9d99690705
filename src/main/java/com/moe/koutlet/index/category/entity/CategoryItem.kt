package com.moe.koutlet.index.category.entity

import cn.leo.paging_ktx.adapter.CheckedData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 片区、类别实体
 */
@JsonClass(generateAdapter = true)
open class CategoryItem(
    @Json(name = "cate_id")
    val cateId: Int = 0,
    @Json(name = "cate_name")
    val cateName: String = "",
    @Json(name = "cimgurl")
    val bannerImgUrl: String? = null,
    @Json(name = "cimgurl2")
    val iconImgUrl: String? = null,
    @Json(name = "isTag")
    val isTag: Boolean = false
) : CheckedData
