/*
 * Wraps a list of categories under items, which is empty when not given.
 */
package com.moe.koutlet.coins.market.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClassifyListBean(
    var items: List<ClassifyBean> = emptyList()
)
