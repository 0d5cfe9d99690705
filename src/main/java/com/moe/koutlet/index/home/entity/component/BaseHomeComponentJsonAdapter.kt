/*
 * Moshi adapter that reads and writes BaseHomeComponent as a JSON object with "componentType" and
 * "name". fromJson makes one pass over the object. It keeps each known value in a local and uses a
 * bit mask to record whether "name" appeared. After the pass, the mask chooses between the plain
 * constructor and, by reflection, Kotlin's default-argument constructor, so an absent name takes
 * its declared default. toJson always writes both keys, in that order.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import util.MoshiUtils

class BaseHomeComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseHomeComponent>() {
    /**
     * The order of these names sets the indexes selectName returns: 0 is componentType and 1 is
     * name. Reordering them would break the matching when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("componentType", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "componentType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Holds the result of the first reflective lookup so it is reused afterwards. It is volatile
     * so a reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<BaseHomeComponent>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BaseHomeComponent").append(')')
    }

    override fun fromJson(reader: JsonReader): BaseHomeComponent {
        var componentType: Int? = null
        var name: String? = null
        // All bits start set, which means "use the default". Clearing bit 1, the position of the
        // second constructor parameter (name), marks name as supplied, even when its JSON value is
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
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
            }
        }
        reader.endObject()
        // Every parameter with a default was present, so the primary constructor can be used.
        if (mask0 == 0xfffffffd.toInt()) {
            return BaseHomeComponent(
                componentType = componentType ?: throw MoshiUtils.missingProperty("componentType", "componentType", reader),
                name = name
            )
        } else {
            // When "name" is absent, mask0 stays -1, so bit 1 tells the default-argument
            // constructor to substitute name's default. The trailing null fills the marker
            // parameter.
            val localConstructor: Constructor<BaseHomeComponent> = this.constructorRef ?:
            BaseHomeComponent::class.java.getDeclaredConstructor(Integer.TYPE, String::class.java,
                    Integer.TYPE, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            return localConstructor.newInstance(componentType ?: throw MoshiUtils.missingProperty("componentType",
                    "componentType", reader), name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseHomeComponent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("componentType")
        intAdapter.toJson(writer, value_.componentType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
