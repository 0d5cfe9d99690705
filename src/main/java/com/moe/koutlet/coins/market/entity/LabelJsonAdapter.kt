/*
 * Maps Label to a JSON object with keys "id", "img" and "isCoinMarket". One Int adapter handles
 * both numeric keys and a String adapter handles img. fromJson takes keys in any order and skips
 * unknown ones. It fails on a null value as soon as that value is read, and on an absent key only
 * after endObject. toJson writes all three keys in that fixed order.
 */
package com.moe.koutlet.coins.market.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LabelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Label>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "img", "isCoinMarket")

    /**
     * Shared by id and isCoinMarket, since both are Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "img")

    /**
     * 27 is the exact length: 21 for the prefix, 5 for Label and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Label").append(')') }

    override fun fromJson(reader: JsonReader): Label {
        var id: Int? = null
        var img: String? = null
        var isCoinMarket: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the order given to Options.of. For example, {"id":1,"x":2}
            // skips x and then fails because img is missing.
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // img
                    img = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("img", "img", reader)
                }
                2 -> {
                    // isCoinMarket
                    isCoinMarket = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isCoinMarket", "isCoinMarket", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so when several keys are missing the error names the first
        // of id, img and isCoinMarket.
        return Label(
            id = id ?: throw MoshiUtils.missingProperty("id", "id", reader),
            img = img ?: throw MoshiUtils.missingProperty("img", "img", reader),
            isCoinMarket = isCoinMarket ?: throw MoshiUtils.missingProperty("isCoinMarket", "isCoinMarket", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Label?) {
        // Null input throws here; nullSafe() is required to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("img")
        stringAdapter.toJson(writer, value_.img)
        writer.name("isCoinMarket")
        intAdapter.toJson(writer, value_.isCoinMarket)
        writer.endObject()
    }
}
