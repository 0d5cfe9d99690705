/*
 * JSON model wrapping a list of bundle deal products, empty by default.
 */
package com.moe.koutlet.product.bundle.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductListBean(
    val items: List<BundleDealProductBean> = listOf()

)
