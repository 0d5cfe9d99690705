/*
 * JSON model pairing a bundle deal with its product list, each defaulting to a fresh instance.
 */
package com.moe.koutlet.product.bundle.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductBundleDealBean(
    val bundledDeal: BundleDealBean = BundleDealBean(),
    val productList: ProductListBean = ProductListBean(),
)
