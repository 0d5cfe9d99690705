/*
 * Converts CouponInfo to and from a JSON object with keys "label" and "products", handing each
 * value to a Label adapter or a CoinsProduct list adapter from the same Moshi. Both keys are
 * required and must not be null. fromJson accepts them in any order, skips unknown keys and builds
 * the object only after the closing brace. toJson writes both keys in a fixed order.
 */
package com.moe.koutlet.coins.market.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CouponInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CouponInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("label", "products")

    private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java,
        emptySet(), "label")

    private val listOfCoinsProductAdapter: JsonAdapter<List<CoinsProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CoinsProduct::class.java),
            emptySet(), "products")

    /**
     * Capacity 32 is the exact text length: 21 for the prefix, 10 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("CouponInfo").append(')') }

    override fun fromJson(reader: JsonReader): CouponInfo {
        var label: Label? = null
        var products: List<CoinsProduct>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // label
                    label = labelAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    // products
                    products = listOfCoinsProductAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("products", "products", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys fail here after the object is consumed, while an explicit null already
        // failed above.
        return CouponInfo(
            label = label ?: throw MoshiUtils.missingProperty("label", "label", reader),
            products = products ?: throw MoshiUtils.missingProperty("products", "products", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CouponInfo?) {
        // A null value throws; wrapping with nullSafe() is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.name("products")
        listOfCoinsProductAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
