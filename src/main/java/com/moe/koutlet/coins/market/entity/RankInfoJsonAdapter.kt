/*
 * Converts RankInfo to and from a JSON object with the keys label and products. Each value goes
 * through an adapter that is looked up once from the Moshi instance when this adapter is built.
 * fromJson reads the fields in any order into nullable locals, skips unknown keys and builds
 * RankInfo only after the object closes. toJson writes both keys in a fixed order.
 */
package com.moe.koutlet.coins.market.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RankInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankInfo>() {
    /**
     * The order of these names sets what selectName returns: 0 for label, 1 for products and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "products")

    private val labelAdapter: JsonAdapter<Label> = moshi.adapter<Label>(
        Label::class.java, emptySet(),
        "label"
    )

    private val listOfCoinsProductAdapter: JsonAdapter<List<CoinsProduct>> =
        moshi.adapter<List<CoinsProduct>>(
            Types.newParameterizedType(List::class.java, CoinsProduct::class.java),
            emptySet(), "products"
        )

    override fun toString(): String = "GeneratedJsonAdapter(RankInfo)"

    override fun fromJson(reader: JsonReader): RankInfo {
        var label: Label? = null
        var products: List<CoinsProduct>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once instead of leaving the field unset.
                0 -> label = labelAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                    "label", "label",
                    reader
                )
                1 -> products = listOfCoinsProductAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                    "products",
                    "products", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object fails here. If a key appears twice, the later value
        // overwrites the earlier one.
        return RankInfo(
            label = label ?: throw MoshiUtils.missingProperty(
                "label", "label",
                reader
            ),
            products = products ?: throw MoshiUtils.missingProperty("products", "products", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RankInfo?) {
        // Null values are rejected, so callers that need null support must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("label")
        labelAdapter.toJson(writer, value.label)
        writer.name("products")
        listOfCoinsProductAdapter.toJson(writer, value.products)
        writer.endObject()
    }
}
