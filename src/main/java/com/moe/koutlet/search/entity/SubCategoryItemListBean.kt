/*
 * Holds a mutable list of subcategory items for JSON decoding, empty by default.
 */
package com.moe.koutlet.search.entity

import com.moe.koutlet.category.entity.SubCategoryItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubCategoryItemListBean(
    val list: MutableList<SubCategoryItem> = ArrayList()
)
