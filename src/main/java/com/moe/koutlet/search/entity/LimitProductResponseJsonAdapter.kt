/*
 * Reads and writes LimitProductResponse as a JSON object with the keys limitName, timeDifference
 * and productList. Each value is handled by an adapter taken from the Moshi instance at
 * construction. fromJson collects the fields into nullable locals, accepting the keys in any
 * order, and skips unknown keys. It builds the object only after the closing brace. toJson always
 * writes the three keys in the same fixed order.
 */
package com.moe.koutlet.search.entity

import com.squareup.moshi.internal.Util

import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LimitProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LimitProductResponse>() {
    /**
     * The index of each name here is the number selectName returns, so the order must match the 0,
     * 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("limitName",
        "timeDifference", "productList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "limitName")

    /**
     * This uses the primitive long type, so a JSON null for this key yields null and fails below
     * instead of becoming 0.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "timeDifference")

    private val listOfProductAdapter: JsonAdapter<List<Product>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Product::class.java), emptySet(), "productList")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LimitProductResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LimitProductResponse {
        var limitName: String? = null
        var timeDifference: Long? = null
        var productList: List<Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value throws unexpectedNull at once,
                // since none of the three properties is nullable. If a key is repeated, the later
                // value overwrites the earlier one.
                0 -> limitName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limitName",
                    "limitName", reader)

                1 -> timeDifference = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeDifference",
                    "timeDifference", reader)

                2 -> productList = listOfProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productList",
                    "productList", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty. For example,
        // {"limitName":"a","timeDifference":5} fails on productList.
        return LimitProductResponse(
            limitName = limitName ?: throw Util.missingProperty("limitName", "limitName", reader),
            timeDifference = timeDifference ?: throw Util.missingProperty("timeDifference",
                "timeDifference", reader),
            productList = productList ?: throw Util.missingProperty("productList", "productList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LimitProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limitName")
        stringAdapter.toJson(writer, value_.limitName)
        writer.name("timeDifference")
        longAdapter.toJson(writer, value_.timeDifference)
        writer.name("productList")
        listOfProductAdapter.toJson(writer, value_.productList)
        writer.endObject()
    }
}
