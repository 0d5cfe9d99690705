/*
 * Reads and writes CartCountEntity's single activeCount field with Moshi through the Int adapter.
 * When the key is missing, it falls back to a cached reflective default-arguments constructor.
 */
package com.moe.koutlet.index.cart.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.MoshiUtils
import java.lang.reflect.Constructor

class CartCountEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartCountEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activeCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "activeCount")

    @Volatile
    private var constructorRef: Constructor<CartCountEntity>? = null

    override fun toString(): String {
        // 37 = a 21-character prefix + the 15-character class name + the closing parenthesis.
        return StringBuilder(37)
            .append("GeneratedJsonAdapter(").append("CartCountEntity").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): CartCountEntity {
        var activeCount = 0
        reader.beginObject()
        // Stays -1 if activeCount never appears.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    activeCount = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("activeCount",
                            "activeCount", reader)
                    // With only one field, clearing bit 0 is done by assigning the value directly;
                    // a JSON null for activeCount raises an error instead.
                    mask = 0xfffffffe.toInt()
                }
                else -> continue
            }
        }
        reader.endObject()
        // If the key was present, the normal constructor runs. If it was absent, mask -1 still has
        // bit 0 set, so the reflective constructor applies CartCountEntity's declared default of
        // 0.
        if (mask == 0xfffffffe.toInt()) {
            return CartCountEntity(activeCount = activeCount)
        }
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = CartCountEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // The placeholder 0 is ignored on this path, because bit 0 tells the constructor to use
        // the default.
        return constructorRef.newInstance(activeCount, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CartCountEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeCount")
        intAdapter.toJson(writer, value.activeCount)
        writer.endObject()
    }
}
