/*
 * Holds a cart product's attributes, size guide image and SKU list as parsed from JSON;
 * CartProductAttributeEntityJsonAdapter reads and writes it.
 */
package com.moe.koutlet.index.cart.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.moe.koutlet.entity.ProductAttribute
import com.moe.koutlet.entity.ProductSku
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CartProductAttributeEntity {
    var attrList: List<ProductAttribute>? = null

    /**
     * Both annotations bind this property to the snake_case key attribute_list, for Jackson and
     * for Moshi alike.
     */
    @JsonProperty("attribute_list")
    @Json(name = "attribute_list")
    var attributeList: List<Map<String, Any>>? = null

    var sizeGuideImg: String? = null

    var skuBeanList: List<ProductSku>? = null
}
