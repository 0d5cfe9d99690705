/*
 * Converts CombineReduceComputeBean to and from JSON with Moshi, using the property names as keys.
 * fromJson reads the three integers and clears one mask bit for each key it sees. It calls the
 * plain constructor when all three keys appear; otherwise it uses a cached reflective
 * default-argument constructor. toJson always writes all three values back.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class CombineReduceComputeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CombineReduceComputeBean>() {

    /**
     * Indices 0 to 2 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exCouponAmount", "couponAmount", "totalReduceAmount")

    /**
     * One adapter serves all three fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "exCouponAmount")

    @Volatile
    private var constructorRef: Constructor<CombineReduceComputeBean>? = null

    override fun toString(): String {
        return StringBuilder(46).append("GeneratedJsonAdapter(").append("CombineReduceComputeBean").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): CombineReduceComputeBean {
        // Bits 0 to 2 start set and are cleared as each key is read.
        var mask0 = -1
        reader.beginObject()
        var exCouponAmount: Int = 0
        var couponAmount: Int = 0
        var totalReduceAmount: Int = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for any amount throws rather than falling back to 0.
                    exCouponAmount = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("exCouponAmount", "exCouponAmount", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    couponAmount = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("couponAmount", "couponAmount", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    totalReduceAmount = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("totalReduceAmount", "totalReduceAmount", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so all three keys were present. Example: if only
        // couponAmount arrives, mask0 is -3, the reflective path runs, and the other two amounts
        // take their defaults.
        return if (mask0 == -8) {
            CombineReduceComputeBean(exCouponAmount, couponAmount, totalReduceAmount)
        } else {
            // The parameters are the three amounts, then the default mask and the marker; the
            // constructor is looked up once and kept in constructorRef.
            val localConstructor = constructorRef ?: CombineReduceComputeBean::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(exCouponAmount, couponAmount, totalReduceAmount, mask0, null)
        }
    }

    /**
     * Writes all three keys each time, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: CombineReduceComputeBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exCouponAmount")
        intAdapter.toJson(writer, value_.exCouponAmount)
        writer.name("couponAmount")
        intAdapter.toJson(writer, value_.couponAmount)
        writer.name("totalReduceAmount")
        intAdapter.toJson(writer, value_.totalReduceAmount)
        writer.endObject()
    }
}
