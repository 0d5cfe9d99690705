/*
 * Reads and writes TabProduct, a title plus a list of Product values, as a JSON object, with
 * Product items handled by the adapter Moshi supplies for that type. fromJson records which of the
 * two keys it saw in mask0. It then builds the object either through the plain constructor or
 * through the reflected defaults constructor cached in constructorRef.
 */
package com.moe.koutlet.index.home.entity.component

import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TabProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TabProduct>() {

    private val options = JsonReader.Options.of("title", "data")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )
    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Product::class.java),
        emptySet(), "data"
    )

    @Volatile
    private var constructorRef: Constructor<TabProduct>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"TabProduct"})"

    override fun fromJson(reader: JsonReader): TabProduct {
        reader.beginObject()
        var title: String? = null
        var data: List<Product>? = null
        // Bit 0 tracks title and bit 1 tracks data; a set bit means the key was absent and the
        // constructor default should be used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    // Null value overrides, update and continue
                    {
                        title = nullableStringAdapter.fromJson(reader)
                        // Cleared even for a JSON null, so an explicit null overrides the default
                        // value of title.
                        mask0 = mask0 and (0x1 shl 0).inv()
                    }

                1 ->
                    // Null value overrides, update and continue
                    {
                        data = nullableListOfProductAdapter.fromJson(reader)
                        mask0 = mask0 and (0x1 shl 1).inv()
                    }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys present clears bits 0 and 1, leaving 0xfffffffc. Example: only "title" present
        // gives 0xfffffffd, so data takes its declared default through the constructor below.
        if (mask0 == 0xfffffffc.toInt()) {
            return TabProduct(
                title,
                data
            )
        } else {
            val localConstructor: Constructor<TabProduct> =
                this.constructorRef ?: TabProduct::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot and mask0 tells the
            // constructor which of the two arguments to replace with defaults.
            return localConstructor.newInstance(
                title,
                data,
                mask0,
                // DefaultConstructorMarker
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TabProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("data")
        nullableListOfProductAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
