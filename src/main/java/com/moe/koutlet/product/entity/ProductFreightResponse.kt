/*
 * Holds a freight quote; getSelectedExpress returns the first warehouse express marked selected,
 * or null when none is selected or the list is null.
 */
package com.moe.koutlet.product.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductFreightResponse(
        val maxPostageAmount: Int? = 0,
        val address: Address? = null,
        val warehouseExpressList: List<Express>? = null
) {
    fun getSelectedExpress(): Express? {
        return warehouseExpressList?.firstOrNull { it.isSelected }
    }
}
