/*
 * Reads and writes OrderCanCodBean as JSON through Moshi's boolean and int adapters. fromJson
 * clears one mask bit for each key found. With both keys present it calls the primary constructor;
 * otherwise it calls the cached default-argument constructor so that a missing key takes its
 * declared default. toJson always writes both keys.
 */
package com.moe.koutlet.order.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class OrderCanCodBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderCanCodBean>() {
    /**
     * Index order here must match the when branches: 0 is isBindMobile and 1 is disable_cod_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "isBindMobile", "disable_cod_type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isBindMobile")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "disableCodType")

    @Volatile
    private var constructorRef: Constructor<OrderCanCodBean>? = null

    /**
     * 37 = 21 for the prefix + 15 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("OrderCanCodBean")
        append(')')
    }

    override fun fromJson(reader: JsonReader): OrderCanCodBean {
        // One bit per property; a cleared bit means the property was present in the JSON.
        var mask = -1
        var isBindMobile: Boolean? = false
        // Placeholder only; the declared default -1 wins whenever the key is absent, because its
        // bit stays set.
        var disableCodType: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either key throws rather than falling back to the default.
                    isBindMobile = booleanAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("isBindMobile",
                                    "isBindMobile", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    disableCodType = intAdapter.fromJson(reader)
                            ?: throw MoshiUtils.unexpectedNull("disableCodType",
                                    "disable_cod_type", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both properties present: call the primary constructor directly.
        if (mask == -4) {
            // -1 with bits 0 and 1 cleared is 0xFFFFFFFC, which is -4.
            return OrderCanCodBean(
                    isBindMobile!!,
                    disableCodType!!
            )
        }
        val localConstructor: Constructor<OrderCanCodBean> = this.constructorRef ?: OrderCanCodBean::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Example: {"isBindMobile":true} gives mask -2; bit 1 is still set, so disableCodType
        // becomes -1, not the placeholder 0. An empty object keeps the mask at -1 and yields false
        // and -1.
        return localConstructor.newInstance(isBindMobile, disableCodType, mask, null)
    }

    /**
     * A null bean throws instead of writing JSON null; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: OrderCanCodBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isBindMobile")
        booleanAdapter.toJson(writer, value_.isBindMobile)
        writer.name("disable_cod_type")
        intAdapter.toJson(writer, value_.disableCodType)
        writer.endObject()
    }
}
