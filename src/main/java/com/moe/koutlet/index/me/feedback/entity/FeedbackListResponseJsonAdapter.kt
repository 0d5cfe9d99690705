/*
 * Moshi adapter that converts between FeedbackListResponse and a JSON object whose only recognised
 * key is "list". fromJson decodes that key through a nullable List<FeedbackEntity> adapter, skips
 * any other name with its value, and records in mask0 whether "list" was present. When it was, the
 * primary constructor is called directly. Otherwise the synthetic default-argument constructor is
 * looked up by reflection, cached in constructorRef, and called so that Kotlin fills in the
 * declared default for list. toJson writes the "list" name and then hands value_.list to the list
 * adapter, even when it is null.
 */
package com.moe.koutlet.index.me.feedback.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val nullableListOfFeedbackEntityAdapter: JsonAdapter<List<FeedbackEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeedbackEntity::class.java),
            emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<FeedbackListResponse>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FeedbackListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedbackListResponse {
        var list: List<FeedbackEntity>? = null
        // Set bits mark parameters the synthetic constructor fills with their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = nullableListOfFeedbackEntityAdapter.fromJson(reader)
                    // Clearing bit 0 marks list as supplied, e.g. -1 (all bits set) AND 0xfffffffe
                    // leaves 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This equality holds only when "list" was read at least once.
        if (mask0 == 0xfffffffe.toInt()) {
            return FeedbackListResponse(
                list = list
            )
        } else {
            val localConstructor: Constructor<FeedbackListResponse> = this.constructorRef
                ?: FeedbackListResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Here mask0 is still -1, so bit 0 is set and the default for list is used; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(list, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfFeedbackEntityAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
