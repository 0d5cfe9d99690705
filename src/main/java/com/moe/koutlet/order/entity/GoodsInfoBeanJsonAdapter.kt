/*
 * Converts GoodsInfoBean to and from a JSON object with the keys imgUrl, img, productId and num.
 * Unlike BuyAgainBean, every field here is non-null, so an explicit JSON null for any key aborts
 * reading with the exception from MoshiUtils.unexpectedNull. Absent keys are tracked in a bit mask
 * and filled from the data class defaults through a defaults constructor that is found by
 * reflection and cached. Writing emits all four keys in declaration order.
 */
package com.moe.koutlet.order.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GoodsInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoodsInfoBean>() {
    /**
     * The position of each name here is the index that the branches in fromJson switch on. An
     * unlisted name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imgUrl", "img", "productId",
            "num")

    /**
     * This adapter serves both imgUrl and img, and intAdapter likewise serves productId and num.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "imgUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "productId")

    @Volatile
    private var constructorRef: Constructor<GoodsInfoBean>? = null

    override fun fromJson(reader: JsonReader): GoodsInfoBean {
        var result0: String? = null
        var result1: String? = null
        // The Int slots start at 0, not null, because the defaults constructor takes primitive int
        // parameters and reflection cannot pass null into those. When a mask bit is set, the 0 is
        // replaced by the declared default.
        var result2: Int? = 0
        var result3: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of storing null, because imgUrl is a
                    // non-null String. The same check guards the other three keys.
                    result0 = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                            "imgUrl", "imgUrl", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull( "img",
                            "img", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    result2 = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                            "productId", "productId", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    result3 = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("num",
                            "num", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Four parameters clear bits 0 to 3, which leaves 0xfffffff0. For example, {"productId":5}
        // gives the mask 0xfffffffb, so imgUrl and img become empty strings, num becomes 0 and
        // productId is 5.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            GoodsInfoBean(
                    result0 as String,
                    result1 as String,
                    result2 as Int,
                    result3 as Int
                    )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?:
                    GoodsInfoBean::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, MoshiUtils.markerClass).also {
                        this.constructorRef = it
                    }
            // The arguments follow the order of the parameter types looked up above: two Strings,
            // two primitive Ints, the int mask, and null for the marker slot.
            constructor.newInstance(
                    result0,
                    result1,
                    result2,
                    result3,
                    mask0,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoodsInfoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imgUrl")
        stringAdapter.toJson(writer, value_.imgUrl)

        writer.name("img")
        stringAdapter.toJson(writer, value_.img)

        writer.name("productId")
        intAdapter.toJson(writer, value_.productId)

        writer.name("num")
        intAdapter.toJson(writer, value_.num)

        writer.endObject()
    }

    /**
     * The capacity of 35 covers the 21-character prefix, the 13 characters of GoodsInfoBean and
     * the closing parenthesis.
     */
    public override fun toString(): String {
        return StringBuilder(35)
                .append("GeneratedJsonAdapter(").append("GoodsInfoBean").append(')')
                .toString()
    }
}
