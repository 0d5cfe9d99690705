/*
 * Converts HorizontalProductComponent to and from JSON through Moshi. fromJson matches each key
 * against options, collects values in nullable locals and clears a bit in mask0 for each field
 * with a Kotlin default that was present. It then builds the object with the primary constructor
 * or with a reflectively cached default-arguments constructor. componentType, isShowEdge,
 * isShowRank and data must be present and non-null; toJson writes all eight fields back in a fixed
 * order.
 */
package com.moe.koutlet.index.home.entity.component

import util.MoshiUtils
import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class HorizontalProductComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HorizontalProductComponent>() {
    @Volatile
    private var constructorRef: Constructor<HorizontalProductComponent>? = null

    /**
     * selectName returns the position in this list, so the order here must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "componentType",
        "name",
        "isShowEdge",
        "isShowRank",
        "backgroundColor",
        "data",
        "content",
        "totalGoodsNum"
    )
    /**
     * One adapter serves all four Int fields; the name argument only labels it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "componentType")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val productListAdapter: JsonAdapter<List<Product>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Product::class.java),
        emptySet(),
        "data"
    )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("HorizontalProductComponent").append(')')
    }

    override fun fromJson(reader: JsonReader): HorizontalProductComponent {
        var componentType: Int? = null
        var name: String? = null
        var isShowEdge: Int? = null
        var isShowRank: Int? = null
        var backgroundColor: String? = null
        var data: List<Product>? = null
        var content: String? = null
        // Starts at 0 rather than null, so the totalGoodsNum!! on the direct-constructor path
        // cannot fail.
        var totalGoodsNum: Int? = 0
        // Every bit set means every defaulted field is still missing; bits 1, 4, 6 and 7 match the
        // parameter positions of name, backgroundColor, content and totalGoodsNum.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped with their values, so extra server fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    componentType = intAdapter.fromJson(reader)
                    // A JSON null for a required Int is rejected here rather than reported later
                    // as missing.
                    if (componentType == null) {
                        throw MoshiUtils.unexpectedNull("componentType", "componentType", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    // Clearing bit 1 records that name was given, even if its value is null, so
                    // the default is not applied.
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    isShowEdge = intAdapter.fromJson(reader)
                    if (isShowEdge == null) {
                        throw MoshiUtils.unexpectedNull("isShowEdge", "isShowEdge", reader)
                    }
                }

                3 -> {
                    isShowRank = intAdapter.fromJson(reader)
                    if (isShowRank == null) {
                        throw MoshiUtils.unexpectedNull("isShowRank", "isShowRank", reader)
                    }
                }

                4 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    data = productListAdapter.fromJson(reader)
                    if (data == null) {
                        throw MoshiUtils.unexpectedNull("data_", "data", reader)
                    }
                }

                6 -> {
                    content = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    totalGoodsNum = intAdapter.fromJson(reader)
                    if (totalGoodsNum == null) {
                        throw MoshiUtils.unexpectedNull(
                            "totalGoodsNum", "totalGoodsNum",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x2, 0x10, 0x40 and 0x80 cleared is -1 - 0xD2 = -211, meaning all four
        // defaulted fields were read. For example, if "content" is absent, mask0 is -211 | 0x40 =
        // -147 and the else branch runs.
        return if (mask0 == -211) {
            HorizontalProductComponent(
                componentType = componentType ?: throw MoshiUtils.missingProperty(
                    "componentType",
                    "componentType",
                    reader
                ),
                name = name,
                isShowEdge = isShowEdge
                    ?: throw MoshiUtils.missingProperty("isShowEdge", "isShowEdge", reader),
                isShowRank = isShowRank
                    ?: throw MoshiUtils.missingProperty("isShowRank", "isShowRank", reader),
                backgroundColor = backgroundColor,
                data = data
                    ?: throw MoshiUtils.missingProperty("data_", "data", reader),
                content = content,
                totalGoodsNum = totalGoodsNum!!
            )
        } else {
            // Kotlin's synthetic constructor takes the eight fields, an Int bitmask whose set bits
            // select the parameter defaults, and a DefaultConstructorMarker.
            val localConstructor = this.constructorRef
                ?: HorizontalProductComponent::class.java.getDeclaredConstructor(
                    Int::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    MoshiUtils.defaultConstructorMarker
                ).also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults; the passed
            // values for those positions are ignored. The trailing null fills the marker slot.
            localConstructor.newInstance(
                componentType ?: throw MoshiUtils.missingProperty(
                    "componentType",
                    "componentType",
                    reader
                ),
                name,
                isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge", "isShowEdge", reader),
                isShowRank ?: throw MoshiUtils.missingProperty("isShowRank", "isShowRank", reader),
                backgroundColor,
                data ?: throw MoshiUtils.missingProperty("data_", "data", reader),
                content,
                totalGoodsNum,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HorizontalProductComponent?) {
        // This adapter does not accept a null value itself; null handling has to come from a
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("componentType")
        intAdapter.toJson(writer, value_.componentType)
        writer.name("name")
        // Null strings are passed to the writer as is; whether they appear in the output depends
        // on the writer's settings.
        stringAdapter.toJson(writer, value_.name)
        writer.name("isShowEdge")
        intAdapter.toJson(writer, value_.isShowEdge)
        writer.name("isShowRank")
        intAdapter.toJson(writer, value_.isShowRank)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("data")
        productListAdapter.toJson(writer, value_.data)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("totalGoodsNum")
        // totalGoodsNum is always written, even when it holds its default of 0.
        intAdapter.toJson(writer, value_.totalGoodsNum)
        writer.endObject()
    }
}
