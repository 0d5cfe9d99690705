/*
 * Moshi adapter for BlackSpaceComponent that maps six JSON keys onto properties of the same name
 * and "data" onto background. While reading, it keeps one local per field, skips unknown keys,
 * throws on a null for any Int field, and clears a mask bit for each of the two defaulted
 * parameters it finds. Once the object closes, the mask decides between the primary constructor
 * and the reflective default-argument constructor. A required Int that never appeared raises a
 * missing-property error at that point.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils

class BlackSpaceComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlackSpaceComponent>() {
    /**
     * Positions 0 to 6 must line up with the when branches in fromJson; "data" at index 6 feeds
     * background.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("componentType", "name", "isShowEdge",
            "isShowTopRadius", "isShowBottomRadius", "height", "data")

    /**
     * A single Int adapter is shared by all five Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "componentType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<BlackSpaceComponent>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BlackSpaceComponent").append(')')
    }

    override fun fromJson(reader: JsonReader): BlackSpaceComponent {
        var componentType: Int? = null
        var name: String? = null
        var isShowEdge: Int? = null
        var isShowTopRadius: Int? = null
        var isShowBottomRadius: Int? = null
        var height: Int? = null
        var background: String? = null
        // Bit 1 tracks name and bit 6 tracks background, matching their parameter positions. A set
        // bit means the constructor should use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, each later occurrence overwrites the earlier one, so the
                    // last value wins.
                    componentType = intAdapter.fromJson(reader)
                    if (componentType == null) {
                        throw MoshiUtils.unexpectedNull("componentType",
                            "componentType", reader)
                    }
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isShowEdge = intAdapter.fromJson(reader)
                    if (isShowEdge == null) {
                        throw MoshiUtils.unexpectedNull("isShowEdge",
                            "isShowEdge", reader)
                    }
                }
                3 -> {
                    isShowTopRadius = intAdapter.fromJson(reader)
                    if (isShowTopRadius == null) {
                        throw MoshiUtils.unexpectedNull("isShowTopRadius",
                            "isShowTopRadius", reader)
                    }
                }
                4 -> {
                    isShowBottomRadius = intAdapter.fromJson(reader)
                    if (isShowBottomRadius == null) {
                        throw MoshiUtils.unexpectedNull("isShowBottomRadius",
                            "isShowBottomRadius", reader)
                    }
                }
                5 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw MoshiUtils.unexpectedNull("height", "height",
                            reader)
                    }
                }
                6 -> {
                    // A JSON null here is kept as null and still clears bit 6, so the "#F7F7F7"
                    // default applies only when "data" is missing altogether.
                    background = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Both "name" and "data" were present, so the primary constructor can be used.
        if (mask0 == 0xffffffbd.toInt()) {
            return BlackSpaceComponent(
                componentType = componentType ?: throw MoshiUtils.missingProperty("componentType", "componentType", reader),
                name = name,
                isShowEdge = isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge", "isShowEdge", reader),
                isShowTopRadius = isShowTopRadius ?: throw MoshiUtils.missingProperty("isShowTopRadius", "isShowTopRadius", reader),
                isShowBottomRadius = isShowBottomRadius ?: throw MoshiUtils.missingProperty("isShowBottomRadius", "isShowBottomRadius", reader),
                height = height ?: throw MoshiUtils.missingProperty("height", "height", reader),
                background = background
            )
        } else {
            // Example: a payload with "name" but no "data" leaves mask0 at 0xfffffffd, which lands
            // here. Bit 6 is still set, so this constructor fills background with its default
            // while name keeps the parsed value.
            val localConstructor: Constructor<BlackSpaceComponent> = this.constructorRef ?:
            BlackSpaceComponent::class.java.getDeclaredConstructor(Integer.TYPE, String::class.java,
                    Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String::class.java,
                    Integer.TYPE, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // Required Ints are checked here in parameter order, so the first missing one is the
            // one reported. mask0 and a null marker end the argument list.
            return localConstructor.newInstance(componentType ?: throw MoshiUtils.missingProperty("componentType",
                    "componentType", reader), name, isShowEdge ?: throw MoshiUtils.missingProperty("isShowEdge",
                    "isShowEdge", reader), isShowTopRadius ?: throw MoshiUtils.missingProperty("isShowTopRadius",
                    "isShowTopRadius", reader), isShowBottomRadius ?:
            throw MoshiUtils.missingProperty("isShowBottomRadius", "isShowBottomRadius", reader), height
                    ?: throw MoshiUtils.missingProperty("height", "height", reader), background, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BlackSpaceComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("componentType")
        intAdapter.toJson(writer, value_.componentType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("isShowEdge")
        intAdapter.toJson(writer, value_.isShowEdge)
        writer.name("isShowTopRadius")
        intAdapter.toJson(writer, value_.isShowTopRadius)
        writer.name("isShowBottomRadius")
        intAdapter.toJson(writer, value_.isShowBottomRadius)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        // background is written back under "data", mirroring how fromJson reads it, so a round
        // trip keeps the same key.
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.background)
        writer.endObject()
    }
}
