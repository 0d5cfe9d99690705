/*
 * Converts NewUserWelfareProductResponse to and from a JSON object whose only known key is "list".
 * fromJson records in a bit mask whether that key appeared. If it did, the primary constructor is
 * called directly. Otherwise a reflective constructor that takes the mask and a marker argument is
 * used, so that the class's declared default applies. That constructor is looked up on first need
 * and then cached in constructorRef.
 */
package com.moe.koutlet.search.entity

import com.squareup.moshi.internal.Util

import com.moe.koutlet.entity.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class NewUserWelfareProductResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewUserWelfareProductResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Product::class.java
            ), emptySet(), "productList"
        )

    @Volatile
    private var constructorRef: Constructor<NewUserWelfareProductResponse>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("NewUserWelfareProductResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NewUserWelfareProductResponse {
        var productList: List<Product>? = null
        // The mask starts with all bits set; bit 0 still set means productList was not supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productList = nullableListOfProductAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2. A JSON null value still counts as supplied
                    // and is kept as null.
                    mask0 = mask0 and -2
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the key was seen, so the parsed value, null included, goes straight to the
        // primary constructor.
        if (mask0 == -2) {
            return NewUserWelfareProductResponse(
                productList
            )
        } else {
            // Two threads may both look up the constructor before either stores it; each then uses
            // the one it found.
            val localConstructor: Constructor<NewUserWelfareProductResponse> =
                this.constructorRef
                    ?: NewUserWelfareProductResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Passing -1 leaves bit 0 set, so the constructor uses the declared default for
            // productList. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                productList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewUserWelfareProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfProductAdapter.toJson(writer, value_.productList)
        writer.endObject()
    }
}
