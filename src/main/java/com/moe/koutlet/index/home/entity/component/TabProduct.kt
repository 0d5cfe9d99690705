/*
 * Wraps a tab's title and raw product list; products maps that list to ProductEntity on every
 * read.
 */
package com.moe.koutlet.index.home.entity.component

import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabProduct(
    val title: String? = "",
    val data: List<Product>? = emptyList()
) {
    val products: List<ProductEntity>?
        get() = data?.map {
            return@map ProductEntity.fromProduct(it)
        }?.apply {
            // Only the final entity is flagged; an empty list flags none.
            lastOrNull()?.isLastProduct = true
        }
}
