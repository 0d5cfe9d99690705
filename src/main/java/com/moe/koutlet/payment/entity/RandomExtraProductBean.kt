package com.moe.koutlet.payment.entity

import com.moe.koutlet.entity.ProductAttribute
import com.moe.koutlet.entity.ProductSku
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so the generated adapter can build this even when JSON keys are
 * missing.
 */
@JsonClass(generateAdapter = true)
data class RandomExtraProductBean(
    var hid: Int = 0,
    var pid: Int = 0,
    val imgUrl: String? = null,
    @Json(name = "product_title")
    val productName: String? = null,
    @Json(name = "price")
    val price: Int? = 0,
    @Json(name = "attribute_list")
    val attributeList: List<Map<String, Any?>>? = null,
    @Json(name = "skuBeanList")
    val skuBeanList: List<ProductSku>? = null,
    @Json(name = "attrList")
    val productAttrList: List<ProductAttribute>? = null,
) {
    // First SKU that is in stock, otherwise the first SKU of the list
    val defaultSku: ProductSku?
        get() = skuBeanList?.firstOrNull {
            // A null or empty list gives null.
            it.count != 0
        } ?: skuBeanList?.firstOrNull()
}
