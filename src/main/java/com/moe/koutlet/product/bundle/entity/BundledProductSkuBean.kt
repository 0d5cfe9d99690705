/*
 * Mutable holder of a bundled product's SKU list, attributes and size-guide image; @JsonProperty
 * binds attributeList to the JSON name attribute_list.
 */
package com.moe.koutlet.product.bundle.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.moe.koutlet.entity.ProductAttribute
import com.moe.koutlet.entity.ProductSku

class BundledProductSkuBean {
    @JsonProperty("skuBeanList")
    var skuBeanList: List<ProductSku>? = null
    var attrList: List<ProductAttribute>? = null
    var sizeGuideImg: String? = null
    @JsonProperty("attribute_list")
    var attributeList: List<Map<String, Any>>? = null
}
