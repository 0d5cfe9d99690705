/*
 * Product in a bundle deal; all five properties are required, none nullable.
 */
package com.moe.koutlet.product.bundle.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleDealProductBean(
    val id: Int,
    val productTitle: String,
    val imgurl: String,
    val yprice: Int,
    val price: Int
)
