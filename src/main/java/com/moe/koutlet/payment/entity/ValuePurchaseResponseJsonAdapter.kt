/*
 * Converts ValuePurchaseResponse to and from a JSON object through Moshi's String adapter.
 * fromJson records in a one-bit mask whether description appeared. If it did, fromJson calls the
 * constructor directly; otherwise it passes the mask to the Kotlin defaults constructor, which is
 * looked up once by reflection and cached, so description becomes an empty string. toJson always
 * writes the single description key.
 */
package com.moe.koutlet.payment.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValuePurchaseResponseJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<com.moe.koutlet.payment.entity.ValuePurchaseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<com.moe.koutlet.payment.entity.ValuePurchaseResponse>? = null

    /**
     * 43 is the exact length of the resulting text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("ValuePurchaseResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): com.moe.koutlet.payment.entity.ValuePurchaseResponse {
        var description: String? = null
        // A cleared bit marks a property read from the JSON; the others take the constructor's defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // This adapter is for a non-null String, so a null result fails with
                    // unexpectedNull naming description instead of building a response with a null
                    // description.
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, meaning description was read. The cast is therefore
        // sound, because that branch never stores null.
        if (mask0 == -2) {
            return com.moe.koutlet.payment.entity.ValuePurchaseResponse(description as String,
            )
        }
        // A missing description goes through the synthetic defaults constructor.
        val localConstructor: Constructor<com.moe.koutlet.payment.entity.ValuePurchaseResponse> =
            this.constructorRef
                ?: com.moe.koutlet.payment.entity.ValuePurchaseResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // For input {}, mask0 stays -1, so the set bit 0 makes the defaults constructor use the
        // empty-string default and ignore the null passed here. The final null fills the marker
        // slot.
        return localConstructor.newInstance(description, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: com.moe.koutlet.payment.entity.ValuePurchaseResponse?,
    ) {
        // A null response is refused rather than written as JSON null; callers needing null must
        // use nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
