/*
 * Converts PrizeBean to and from a JSON object with keys "id", "prizeImg", "prizeName" and
 * "prizeType", sharing one Int adapter and one String adapter from the given Moshi between the
 * matching fields. fromJson clears one mask bit for each key it reads and throws on any JSON null.
 * With all four keys present it calls the primary constructor. Otherwise it passes the mask to the
 * defaults constructor, cached in constructorRef, so absent keys take their declared defaults.
 */
package com.moe.koutlet.lucky.main.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PrizeBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrizeBean>() {
    /**
     * Names in this order give the indices 0 to 3 matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "prizeImg", "prizeName", "prizeType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "prizeImg")

    /**
     * 31 is the exact length of the result: 21 for the prefix, 9 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PrizeBean").append(')')
    }

    override fun fromJson(reader: JsonReader): PrizeBean {
        // id and prizeType start at 0 rather than null because the defaults constructor takes
        // primitive ints, and reflection cannot pass null for those even when the default replaces
        // them.
        var id: Int? = 0
        var prizeImg: String? = null
        var prizeName: String? = null
        var prizeType: Int? = 0

        // Bits 0 to 3 stand for the four keys in options order; a repeated key just overwrites the
        // earlier value.
        var mask0 = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("id", "id", reader)

                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    prizeImg = stringAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("prizeImg", "prizeImg", reader)

                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    prizeName = stringAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("prizeName", "prizeName", reader)

                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    prizeType = intAdapter.fromJson(reader) ?: throw
                            MoshiUtils.unexpectedNull("prizeType", "prizeType", reader)

                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means all four bits were cleared; if only id and prizeName were read, the
        // mask is 0xFFFFFFFA, and its set bits 1 and 3 make prizeImg and prizeType take their
        // defaults.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PrizeBean(
                id = id!!,
                prizeImg = prizeImg as String,
                prizeName = prizeName as String,
                prizeType = prizeType!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PrizeBean> = this.constructorRef ?:
            PrizeBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter of the defaults constructor.
            return localConstructor.newInstance(
                id,
                prizeImg,
                prizeName,
                prizeType,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all four keys in fixed order; a null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PrizeBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("prizeImg")
        stringAdapter.toJson(writer, value_.prizeImg)

        writer.name("prizeName")
        stringAdapter.toJson(writer, value_.prizeName)

        writer.name("prizeType")
        intAdapter.toJson(writer, value_.prizeType)

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<PrizeBean>? = null
}
