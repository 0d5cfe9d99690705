/*
 * Bundle deal status for the cart, read by Moshi. gapToNextThreshold, nextThreshold and freeNum
 * may be missing from the JSON.
 */
package com.moe.koutlet.index.cart.entity

import com.moe.koutlet.product.bundle.entity.BundleDealBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartBundleInfoBean(
    val bundledRule: BundleDealBean,
    val discount: Double,
    val gapToNextThreshold: String? = null,
    val nextThreshold: String? = null,
    val selectNum: Int,
    val freeNum: Int? = 0,
    )
