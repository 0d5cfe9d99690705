/*
 * Groups one warehouse's products with weight and freight figures, annotated for Moshi adapter
 * generation and Jackson names.
 */
package com.moe.koutlet.payment.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SettlementProduct {
    var warehouse: SettlementWarehouseBean? = null

    @JsonProperty("list")
    var productItemList: List<ProductSkuItem>? = null
    var warehouseWeight: Float = 0f
    var warehouseFreight: Int = 0
    /**
     * Nullable, unlike the other numbers, so a missing discount stays distinct from zero.
     */
    var postageDiscount: Int? = null
    @JsonProperty("grade_rate_amount")
    var gradeRateAmount: Int = 0
}
