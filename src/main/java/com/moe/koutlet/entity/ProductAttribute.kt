/*
 * Models a product attribute with a list of nested Attr values. Moshi generated adapters read and
 * write both classes under their property names, since no @Json renames are present.
 */
package com.moe.koutlet.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductAttribute {
    var id: String? = null
    var attrName: String? = null
    var attrType: String? = null

    /**
     * Attr fields start at 0, false or null and keep those values for keys missing from the JSON.
     */
    @JsonClass(generateAdapter = true)
    class Attr {
        var count = 0
        var id //ID
                : String? = null
        var attributeId //分类的Id
                : String? = null
        var attributeValId //属性的Id
                : String? = null
        var attributeValue //属性名字
                : String? = null
        var attrId //ID
                : String? = null
        var wid = 0
        var price //價格
                = 0
        var yprice: Int = 0
        var orderNum //排序
                = 0
        var isEnable = false
        var isSelect = false
    }

    var attr: List<Attr>? = null

    var all: List<String>? = null
}
