/*
 * Reads and writes UriContent as JSON with the keys type, id, name, tab and bundleId. fromJson
 * records in a bitmask which of the four defaulted parameters appeared. If all four appeared, it
 * calls the constructor directly. Otherwise it calls the Kotlin synthetic defaults constructor
 * through reflection, so absent keys take their declared defaults. That constructor is looked up
 * on first need and cached in a volatile field. toJson writes every key through the matching
 * adapter, with null fields passed to the nullable adapters.
 */
package com.moe.koutlet.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UriContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UriContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "id", "name", "tab", "bundleId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "tab")

    @Volatile
    private var constructorRef: Constructor<UriContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UriContent)"

    override fun fromJson(reader: JsonReader): UriContent {
        var type: Int? = null
        var name: String? = null
        var id: String? = null
        var tab: Int? = null
        var bundleId:String? = null
        // Every bit starts set; bits 0x2, 0x4, 0x8 and 0x10 stand for id, name, tab and bundleId,
        // and the defaults constructor applies the default for each bit still set.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // type has no default, so a JSON null throws here and a missing key throws
                    // when the object is built.
                    type = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask1 = mask1 and 0x2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                3 -> {
                    tab = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                4 -> {
                    bundleId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -31 equals -1 with bits 0x1E cleared, meaning all four defaulted keys were seen; with
        // only type and id present, mask1 is -3 and the reflective branch runs.
        return if (mask1 == -31) {
            // All parameters with defaults are set, invoke the constructor directly
            UriContent(
                    type = type ?: throw MoshiUtils.missingProperty("type", "type", reader),
                    id = id,
                    name = name,
                    tab = tab,
                    bundleId = bundleId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<UriContent> = this.constructorRef ?:
                    UriContent::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                            Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
                // No lock is taken, so concurrent first calls may each look up the constructor and
                // store the same result.
                this.constructorRef = it
            }
            // mask1 is passed so the constructor substitutes defaults for the parameters whose
            // bits are still set.
            localConstructor.newInstance(
                    type ?: throw MoshiUtils.missingProperty("type", "type", reader),
                    id,
                    name,
                    tab,
                    bundleId,
                    mask1,
                    /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UriContent?) {
        if (value_ == null) {
            // Nulls are refused outright; callers needing nullable output wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("tab")
        nullableIntAdapter.toJson(writer, value_.tab)
        writer.name("bundleId")
        nullableStringAdapter.toJson(writer, value_.bundleId)

        writer.endObject()
    }
}
