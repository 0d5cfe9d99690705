/*
 * Holds warehouse name and id, freight, aging text, and selection and stock flags; every field has
 * a default, and the class is marked for Moshi codegen.
 */
package com.moe.koutlet.product.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Express(
    var warehouseName: String? = null,
    var freight: Int? = null,
    var isSelected: Boolean = false,
    var hasStock: Boolean = false,
    var agingStr: String? = null,
    var warehouseId: Int? = null,
)
