/*
 * Converts JSON objects to TitleConfig and back with Moshi. fromJson records in mask which of the
 * four defaulted parameters appeared: text, textAlignment, selectedTextColor and selectedFontSize.
 * If all four appeared, it calls the constructor directly; otherwise it passes the mask to
 * Kotlin's synthetic defaults constructor, which is found by reflection once and cached in
 * constructorRef. fontSize and textColor have no default, so an absent key for either raises
 * missingProperty. toJson writes all six properties in options order.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils
import util.MoshiUtils.missingProperty
import util.MoshiUtils.unexpectedNull

class TitleConfigJsonAdapter(moshi: Moshi) : JsonAdapter<TitleConfig>() {
    /**
     * The capacity of 33 is exactly the length of GeneratedJsonAdapter(TitleConfig).
     */
    override fun toString() = buildString(33) {
        append("GeneratedJsonAdapter(").append("TitleConfig").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<TitleConfig>? = null

    /**
     * The positions in this list are both the when branch numbers in fromJson and the bit
     * positions in the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text",
                "fontSize",
                "textColor",
                "textAlignment",
                "selectedTextColor",
                "selectedFontSize")

    /**
     * Used for text and textColor, the two properties whose type is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "fontSize")

    /**
     * Int::class.javaObjectType requests the boxed Integer type, so a JSON null can be read as
     * null for textAlignment and selectedFontSize.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "textAlignment")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "selectedTextColor")

    override fun fromJson(reader: JsonReader): TitleConfig {
        var text: String? = null
        var fontSize: Int? = null
        var textColor: String? = null
        var textAlignment: Int? = null
        var selectedTextColor: String? = null
        var selectedFontSize: Int? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // text has a default but is not nullable, so a JSON null throws here instead
                    // of falling back; only an absent key uses the default.
                    text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> fontSize = intAdapter.fromJson(reader) ?: throw unexpectedNull("fontSize", "fontSize", reader)
                2 -> textColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("textColor", "textColor", reader)
                3 -> {
                    // An explicit JSON null is kept: the bit is cleared, so the default of 0 does
                    // not replace it.
                    textAlignment = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    selectedTextColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    selectedFontSize = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Bits 0x1, 0x8, 0x10 and 0x20 belong to the defaulted parameters at indices 0, 3, 4 and
        // 5. Their sum is 0x39 = 57, and -1 - 57 = -58, which is reached only when all four keys
        // appeared.
        if (mask == -58) {
            // The cast holds because bit 0x1 is cleared only after text was read as a non-null
            // value.
            return TitleConfig(text = text as String,
                    fontSize = fontSize ?: throw missingProperty("fontSize", "fontSize", reader),
                    textColor = textColor ?: throw missingProperty("textColor", "textColor", reader),
                    textAlignment = textAlignment,
                    selectedTextColor = selectedTextColor,
                    selectedFontSize = selectedFontSize)
        }
        // Some defaulted parameters are missing: use the synthetic defaults constructor
        val localConstructor: Constructor<TitleConfig> = this.constructorRef
            ?: TitleConfig::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: JSON containing only fontSize and textColor leaves mask = -1, so each set bit
        // makes the defaults constructor use the declared default; text gets its default and
        // textAlignment becomes 0. The arguments follow the reflective lookup: six values, then
        // the mask, then null for the marker.
        return localConstructor.newInstance(
                text,
                fontSize ?: throw missingProperty("fontSize", "fontSize", reader),
                textColor ?: throw missingProperty("textColor", "textColor", reader),
                textAlignment,
                selectedTextColor,
                selectedFontSize,
                mask,
                null)
    }

    /**
     * A null value throws; callers that need null output should wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: TitleConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, including nullable ones, whose output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("fontSize")
        intAdapter.toJson(writer, value.fontSize)
        writer.name("textColor")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("textAlignment")
        nullableIntAdapter.toJson(writer, value.textAlignment)
        writer.name("selectedTextColor")
        nullableStringAdapter.toJson(writer, value.selectedTextColor)
        writer.name("selectedFontSize")
        nullableIntAdapter.toJson(writer, value.selectedFontSize)
        writer.endObject()
    }
}
