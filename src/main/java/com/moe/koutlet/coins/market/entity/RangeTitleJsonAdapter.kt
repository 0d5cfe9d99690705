/*
 * Maps RangeTitle to a JSON object with keys "max", "min" and "title", reading both bounds through
 * one Int adapter and the title through a String adapter. fromJson gathers keys in any order and
 * skips unknown ones. A null value throws at once, and a missing key throws after endObject.
 * toJson writes the three keys in a fixed order.
 */
package com.moe.koutlet.coins.market.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RangeTitleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RangeTitle>() {

    private val options: JsonReader.Options = JsonReader.Options.of("max", "min", "title")

    /**
     * Serves both max and min; nothing here checks that min is not above max.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "max")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * 32 is the exact length: 21 for the prefix, 10 for RangeTitle and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("RangeTitle").append(')') }

    override fun fromJson(reader: JsonReader): RangeTitle {
        var max: Int? = null
        var min: Int? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Key order is irrelevant, so {"title":"a","min":1,"max":5} yields max 5, min 1 and
            // title "a"; duplicates keep the last value.
            when (reader.selectName(options)) {
                0 -> {
                    // max
                    max = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("max", "max", reader)
                }
                1 -> {
                    // min
                    min = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("min", "min", reader)
                }
                2 -> {
                    // title
                    title = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("title", "title", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unknown key so that skipValue can discard its whole
                    // value, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With several keys missing, the error names the first in the order max, min, title.
        return RangeTitle(
            max = max ?: throw MoshiUtils.missingProperty("max", "max", reader),
            min = min ?: throw MoshiUtils.missingProperty("min", "min", reader),
            title = title ?: throw MoshiUtils.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RangeTitle?) {
        // A null value is rejected here; nullSafe() is required to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.name("min")
        intAdapter.toJson(writer, value_.min)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
