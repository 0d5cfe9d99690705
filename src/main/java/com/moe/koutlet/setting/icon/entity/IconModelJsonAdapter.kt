/*
 * Converts IconModel to and from a JSON object with the keys type, isSelected, isChecked and
 * isEnable. fromJson reads keys in any order and records in a bitmask which ones it saw. It then
 * calls the primary constructor when all four appeared, or Kotlin's synthetic defaults constructor
 * so that missing keys get the data class defaults. toJson always writes all four keys. The
 * delegate adapters and the cached reflective constructor belong to one adapter instance and are
 * reused across calls.
 */
package com.moe.koutlet.setting.icon.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

@Suppress("unused")
class IconModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IconModel>() {
    /**
     * Key order here fixes the indices selectName returns: 0 type, 1 isSelected, 2 isChecked, 3
     * isEnable; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "isSelected", "isChecked", "isEnable")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")

    /**
     * One boolean adapter serves all three flag fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "isSelected")

    /**
     * Filled by the first fromJson call that misses a key; concurrent first calls may each look
     * the constructor up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<IconModel>? = null

    /**
     * Capacity 31 equals the length of the resulting text.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("IconModel").append(')')
    }

    override fun fromJson(reader: JsonReader): IconModel {
        // Starts with every bit set; each key read clears its own bit (bit 0 type through bit 3
        // isEnable), so a bit still set means that key was absent.
        var mask0 = -1
        var type: Int? = 0
        var isSelected: Boolean? = false
        var isChecked: Boolean? = false
        // The false here is only a placeholder: when isEnable is absent its bit stays set and the
        // defaults constructor supplies the model default true.
        var isEnable: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped whole, name and value, so extra fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any field throws rather than falling back to the default; a
                    // repeated key simply overwrites the earlier value.
                    type = intAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("isSelected", "isSelected", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isChecked = booleanAdapter.fromJson(reader) ?:
                            throw MoshiUtils.unexpectedNull("isChecked", "isChecked", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isEnable = booleanAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isEnable",
                            "isEnable", reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // Only the low four bits cleared means all keys were present. Example: {"type":2} leaves
        // mask0 at 0xFFFFFFFE, so this test fails and the other branch runs.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            IconModel(
                type = type!!,
                isSelected = isSelected!!,
                isChecked = isChecked!!,
                isEnable = isEnable!!
            )
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<IconModel> = localConstructorRef ?: IconModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    MoshiUtils.defaultConstructorMarker
            ).also { constructorRef = it }
            // The synthetic constructor takes the mask after the arguments and uses the declared
            // default for every set bit; for {"type":2} that gives isSelected false, isChecked
            // false and isEnable true. The trailing null fills the marker parameter.
            constructor.newInstance(type, isSelected, isChecked, isEnable, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: IconModel?) {
        if (value_ == null) {
            // Nulls are rejected; writing a nullable value needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("isChecked")
        booleanAdapter.toJson(writer, value_.isChecked)
        writer.name("isEnable")
        booleanAdapter.toJson(writer, value_.isEnable)
        writer.endObject()
    }
}
