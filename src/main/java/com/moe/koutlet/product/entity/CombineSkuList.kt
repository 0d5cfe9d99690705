/*
 * Moshi-mapped SKU grouping with three optional lists, each defaulting to null, read from the keys
 * "attribute_list", "skuBeanList" and "attrList", two of which differ from their Kotlin property
 * names.
 */
package com.moe.koutlet.product.entity

import com.moe.koutlet.entity.ProductAttribute
import com.moe.koutlet.entity.ProductSku
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CombineSkuList (
    @Json(name = "attribute_list")
    val attributeList: List<Map<String, Any>>? = null,
    @Json(name = "skuBeanList")
    val skuBeanList: List<ProductSku>? = null,
    @Json(name = "attrList")
    val productAttrList: List<ProductAttribute>? = null
)
