/*
 * Converts BuyAgainBean to and from a JSON object keyed remainProductList, status and
 * warehouseChange. fromJson hands each recognised key to a delegate adapter taken from Moshi at
 * construction, clears that key's bit in a mask and skips unknown keys. If every key appeared, the
 * constructor is called directly. Otherwise the Kotlin defaults constructor, found once by
 * reflection and cached, receives the mask so that absent fields keep their null defaults.
 */
package com.moe.koutlet.order.entity

import util.MoshiUtils
import com.moe.koutlet.dialog.outof.entity.OutOfStockBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class BuyAgainBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuyAgainBean>() {
    /**
     * selectName returns a key's position in this list, or -1 when the key is not in it, so this
     * order must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remainProductList", "status",
            "warehouseChange")

    private val nullableMutableListOfOutOfStockBeanAdapter:
            JsonAdapter<MutableList<OutOfStockBean>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, OutOfStockBean::class.java),
            emptySet(), "remainProductList")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    /**
     * Holds the reflective constructor after its first lookup. Volatile makes the stored reference
     * visible to other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BuyAgainBean>? = null

    override fun fromJson(reader: JsonReader): BuyAgainBean {
        var result0: MutableList<OutOfStockBean>? = null
        var result1: Int? = null
        var result2: Int? = null
        // Bit i stays set while parameter i is absent. Starting from -1 sets every bit, and only
        // the low three bits matter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableMutableListOfOutOfStockBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    result2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Three parameters clear bits 0 to 2, which leaves 0xfffffff8. For example, with only
        // status present the mask is -1 and not 2 = 0xfffffffd, so bits 0 and 2 tell the defaults
        // constructor to use defaults for remainProductList and warehouseChange.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BuyAgainBean(
                    result0,
                    result1,
                    result2
                    )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?:
                    BuyAgainBean::class.java.getDeclaredConstructor(MutableList::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java,
                    MoshiUtils.markerClass).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, which the Kotlin defaults
            // constructor takes after the mask.
            constructor.newInstance(
                    result0,
                    result1,
                    result2,
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BuyAgainBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remainProductList")
        nullableMutableListOfOutOfStockBeanAdapter.toJson(writer, value_.remainProductList)

        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)

        writer.name("warehouseChange")
        nullableIntAdapter.toJson(writer, value_.warehouseChange)

        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length: a 21-character prefix, 12 characters for
     * BuyAgainBean and the closing parenthesis.
     */
    public override fun toString(): String {
        return StringBuilder(34)
                .append("GeneratedJsonAdapter(").append("BuyAgainBean").append(')')
                .toString()
    }
}
