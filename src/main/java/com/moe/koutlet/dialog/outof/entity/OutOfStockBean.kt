/*
 * Describes one stock shortage: the product, its ids, the lacking quantity and a type code, each
 * with a default.
 */
package com.moe.koutlet.dialog.outof.entity

import com.moe.koutlet.payment.entity.ProductSkuItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutOfStockBean(
    var product: ProductSkuItem? = null,
    var productId: Int = 0,
    var cartId: Int? = null,
    var sizeId: Int = 0,
    var lackNum: Int = 0,
    var type: Int = 0
)
