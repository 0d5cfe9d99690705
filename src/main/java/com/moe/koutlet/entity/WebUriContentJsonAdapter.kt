/*
 * Converts WebUriContent to and from a JSON object with the keys "action" and "data", where "data"
 * holds the uriContent value. When reading, fromJson collects both fields in a single pass,
 * records in a bit mask whether "data" appeared, and then picks a constructor. If "data" was
 * present, it calls the normal constructor. If not, it calls the defaults constructor through
 * reflection, so the class's own default fills uriContent. toJson writes both keys in a fixed
 * order.
 */
package com.moe.koutlet.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class WebUriContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebUriContent>() {
    /**
     * Cached after the first reflective lookup; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WebUriContent>? = null

    /**
     * Index 0 is "action" and index 1 is "data", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")
    private val nullableUriContentAdapter: JsonAdapter<UriContent?> = moshi.adapter(
        UriContent::class.java,
        emptySet(),
        "uriContent"
    )

    @kotlin.OptIn(ExperimentalStdlibApi::class)
override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WebUriContent").append(')')
    }

    override fun fromJson(reader: JsonReader): WebUriContent {
        var action2: String? = null
        var uriContent2: UriContent? = null
        // All bits start set; reading "data" clears bit 1 (value 2), so -1 and -3 gives -3.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for "action" throws, just as a missing key does below.
                0 -> action2 = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("action", "action", reader)
                1 -> {
                    // Note: This has a nullable type so the mask is only cleared on _set_ values.
                    uriContent2 = nullableUriContentAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // For {"action":"x","data":null} the mask is -3, so the constructor gets null; for
        // {"action":"x"} the mask stays -1.
        if (mask0 == -3) {
            return WebUriContent(
                action = action2 ?: throw MoshiUtils.missingProperty("action", "action", reader),
                uriContent = uriContent2
            )
        }
        val localConstructor: Constructor<WebUriContent> = this.constructorRef ?:
            WebUriContent::class.java.getDeclaredConstructor(String::class.java,
            UriContent::class.java, Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The trailing null fills the constructor's marker parameter.
        return localConstructor.newInstance(
            action2 ?: throw MoshiUtils.missingProperty("action", "action", reader),
            uriContent2,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebUriContent?) {
        if (value_ == null) {
            // Null is rejected here; nullSafe() is needed to write nullable values.
            throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("data")
        nullableUriContentAdapter.toJson(writer, value_.uriContent)
        writer.endObject()
    }
}
