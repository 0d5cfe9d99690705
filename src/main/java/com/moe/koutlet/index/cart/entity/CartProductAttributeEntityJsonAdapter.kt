/*
 * Converts CartProductAttributeEntity to and from JSON with Moshi. The options list holds the four
 * accepted keys, and the index a key matches picks the branch in fromJson. Each property has its
 * own delegate adapter, built once from the Moshi instance given to the constructor. fromJson
 * reads values into locals and records which keys appeared, then copies only those onto a new
 * entity, so absent keys keep the class defaults. toJson always names all four keys in a fixed
 * order.
 */
package com.moe.koutlet.index.cart.entity

import com.moe.koutlet.entity.ProductAttribute
import com.moe.koutlet.entity.ProductSku
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartProductAttributeEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartProductAttributeEntity>() {
    /**
     * Order matters: selectName returns the position in this list, and the when branches 0 to 3 in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attrList",
        "attribute_list",
        "sizeGuideImg",
        "skuBeanList"
    )

    private val nullableListOfProductAttributeAdapter: JsonAdapter<List<ProductAttribute>?> = moshi.adapter<List<ProductAttribute>?>(
        Types.newParameterizedType(List::class.java, ProductAttribute::class.java),
        emptySet(), "attrList"
    )

    /**
     * The element type is a map from String to Any, so Moshi decodes the nested values generically
     * as maps, lists, strings, doubles or booleans.
     */
    private val nullableListOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>?> =
        moshi.adapter<List<Map<String, Any>>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                Types.newParameterizedType(
                    MutableMap::class.java,
                    String::class.java, Any::class.java
                )
            ),
            emptySet(), "attributeList"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "sizeGuideImg"
    )

    private val nullableListOfProductSkuAdapter: JsonAdapter<List<ProductSku>?> = moshi.adapter<List<ProductSku>?>(
        Types.newParameterizedType(List::class.java, ProductSku::class.java),
        emptySet(), "skuBeanList"
    )


    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("CartProductAttributeEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CartProductAttributeEntity {
        reader.beginObject()
        var attrList: List<ProductAttribute>? = null
        var attributeList: List<Map<String, Any>>? = null
        var sizeGuideImg: String? = null
        var skuBeanList: List<ProductSku>? = null
        // These flags separate a key that was absent from one present with a JSON null; only
        // present keys overwrite the entity's defaults.
        var attrList_set = false
        var attributeList_set = false
        var sizeGuideImg_set = false
        var skuBeanList_set = false
        // Example: {"attrList":[],"foo":1} matches index 0 for attrList, giving an empty list, and
        // -1 for foo; the other three properties stay null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    attrList = nullableListOfProductAttributeAdapter.fromJson(reader)
                    attrList_set = true
                }

                1 -> {
                    attributeList = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
                    attributeList_set = true
                }

                2 -> {
                    sizeGuideImg = nullableStringAdapter.fromJson(reader)
                    sizeGuideImg_set = true
                }

                3 -> {
                    skuBeanList = nullableListOfProductSkuAdapter.fromJson(reader)
                    skuBeanList_set = true
                }
            }
        }
        reader.endObject()
        val result = CartProductAttributeEntity()
        if (attrList_set) {
            result.attrList = attrList
        }
        if (attributeList_set) {
            result.attributeList = attributeList
        }
        if (sizeGuideImg_set) {
            result.sizeGuideImg = sizeGuideImg
        }
        if (skuBeanList_set) {
            result.skuBeanList = skuBeanList
        }
        return result
    }

    /**
     * A null entity is rejected outright. Null properties are still passed to their adapters, and
     * whether they appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CartProductAttributeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("attrList")
        nullableListOfProductAttributeAdapter.toJson(writer, value_.attrList)
        writer.name("attribute_list")
        nullableListOfMapOfStringAnyAdapter.toJson(writer, value_.attributeList)
        writer.name("sizeGuideImg")
        nullableStringAdapter.toJson(writer, value_.sizeGuideImg)
        writer.name("skuBeanList")
        nullableListOfProductSkuAdapter.toJson(writer, value_.skuBeanList)
        writer.endObject()
    }

}
