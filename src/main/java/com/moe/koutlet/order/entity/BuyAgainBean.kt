/*
 * Data holder with three nullable fields, a list of OutOfStockBean and two Int codes, each
 * defaulting to null.
 */
package com.moe.koutlet.order.entity

import com.moe.koutlet.dialog.outof.entity.OutOfStockBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyAgainBean(
    var remainProductList: MutableList<OutOfStockBean>? = null,
    var status: Int? = null,
    var warehouseChange: Int? = null,
)
