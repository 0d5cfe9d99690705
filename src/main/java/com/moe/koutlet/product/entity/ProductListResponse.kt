/*
 * Holds the product list decoded from a response's single "list" key.
 */
package com.moe.koutlet.product.entity

import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductListResponse(val list: List<Product>)
