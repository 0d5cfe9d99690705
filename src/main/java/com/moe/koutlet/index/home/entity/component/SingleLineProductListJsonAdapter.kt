/*
 * Converts SingleLineProductList to and from JSON objects with Moshi. The constructor builds one
 * delegate adapter per property type. fromJson walks the object's keys, matches each against the
 * options table by index and stores the decoded value in a local. After the object closes,
 * required values are checked and the result is built in one of two ways: a direct constructor
 * call when every optional property appeared, or a cached reflective constructor that fills in
 * Kotlin defaults for the ones that did not. toJson writes all eight keys back in a fixed order.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils
import com.moe.koutlet.db.entity.ProductEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class SingleLineProductListJsonAdapter(moshi: Moshi) : JsonAdapter<SingleLineProductList>() {
    /**
     * Key order here fixes the indices returned by selectName, so the when branches in fromJson
     * must stay aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "componentType", "name", "isShowEdge", "isShowRank", "backgroundColor", "startPos",
            "width", "products")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "componentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isShowRank")

    /**
     * Products are decoded as a parameterized List<ProductEntity>, so each element goes through
     * the adapter Moshi supplies for ProductEntity.
     */
    private val listOfProductEntityAdapter: JsonAdapter<List<ProductEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductEntity::class.java),
            emptySet(), "products")

    /**
     * Holds the Kotlin default-argument constructor after its first lookup; it is only needed when
     * an optional property was absent.
     */
    @Volatile
    private var constructorRef: Constructor<SingleLineProductList>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SingleLineProductList").append(')')
    }

    override fun fromJson(reader: JsonReader): SingleLineProductList {
        var componentType: Int? = null
        var name: String? = null
        var isShowEdge: Int? = null
        var isShowRank: Boolean? = null
        var backgroundColor: String? = null
        var startPos: Int? = null
        var width: Int? = null
        var products: List<ProductEntity>? = null
        // Bits cleared for optional properties that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys map to -1 and are skipped with their values; a repeated key simply
            // overwrites the earlier local.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    componentType = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here, which is distinct
                    // from the key being absent; an absent key fails later as a missing property.
                    if (componentType == null) {
                        throw MoshiUtils.unexpectedNull("componentType",
                            "componentType", reader)
                    }
                }
                1 -> {
                    // name and backgroundColor accept null, so their presence is recorded only in
                    // the mask rather than by a non-null check.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                2 -> {
                    // isShowEdge is decoded as an Int, not a Boolean, unlike isShowRank.
                    isShowEdge = intAdapter.fromJson(reader)
                    if (isShowEdge == null) {
                        throw MoshiUtils.unexpectedNull("isShowEdge",
                            "isShowEdge", reader)
                    }
                }
                3 -> {
                    isShowRank = booleanAdapter.fromJson(reader)
                    if (isShowRank == null) {
                        throw MoshiUtils.unexpectedNull("isShowRank",
                            "isShowRank", reader)
                    }
                }
                4 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffef).toInt()
                }
                5 -> {
                    startPos = intAdapter.fromJson(reader)
                    if (startPos == null) {
                        throw MoshiUtils.unexpectedNull("startPos",
                            "startPos", reader)
                    }
                }
                6 -> {
                    width = intAdapter.fromJson(reader)
                    if (width == null) {
                        throw MoshiUtils.unexpectedNull("width", "width",
                            reader)
                    }
                }
                7 -> {
                    products = listOfProductEntityAdapter.fromJson(reader)
                    if (products == null) {
                        throw MoshiUtils.unexpectedNull("products",
                            "products", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xffffffed is -1 with bits 1 and 4 cleared, meaning both optionals were read; for
        // example, JSON with name but no backgroundColor leaves mask0 at 0xfffffffd and takes the
        // reflective path.
        return if (mask0 == (0xffffffed).toInt()) {
            @Suppress("UNCHECKED_CAST")
            SingleLineProductList(
                componentType = componentType ?: throw MoshiUtils.missingProperty("componentType",
                    "componentType", reader),
                name = name,
                isShowEdge = isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge",
                    "isShowEdge", reader),
                isShowRank = isShowRank ?: throw MoshiUtils.missingProperty("isShowRank",
                    "isShowRank", reader),
                backgroundColor = backgroundColor,
                startPos = startPos ?: throw MoshiUtils.missingProperty("startPos",
                    "startPos", reader),
                width = width ?: throw MoshiUtils.missingProperty("width", "width", reader),
                products = products ?: throw MoshiUtils.missingProperty("products",
                    "products", reader)
            )
        } else {
            // The synthetic constructor takes the eight properties, then the Int mask whose set
            // bits select defaults, then the marker type; concurrent first calls may each look it
            // up before one is stored.
            val localConstructor: Constructor<SingleLineProductList> = this.constructorRef ?:
                SingleLineProductList::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
                        Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required values are still null-checked here; mask0 is passed unchanged and the
            // marker argument is null.
            localConstructor.newInstance(
                componentType ?: throw MoshiUtils.missingProperty("componentType",
                    "componentType", reader),
                name,
                isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge",
                    "isShowEdge", reader),
                isShowRank ?: throw MoshiUtils.missingProperty("isShowRank",
                    "isShowRank", reader),
                backgroundColor,
                startPos ?: throw MoshiUtils.missingProperty("startPos",
                    "startPos", reader),
                width ?: throw MoshiUtils.missingProperty("width", "width", reader),
                products ?: throw MoshiUtils.missingProperty("products",
                    "products", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; callers that need null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SingleLineProductList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when name or backgroundColor is null, in the same order as the
        // options table.
        writer.name("componentType")
        intAdapter.toJson(writer, value_.componentType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("isShowEdge")
        intAdapter.toJson(writer, value_.isShowEdge)
        writer.name("isShowRank")
        booleanAdapter.toJson(writer, value_.isShowRank)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("startPos")
        intAdapter.toJson(writer, value_.startPos)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("products")
        listOfProductEntityAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
