/*
 * Converts AdvertisementBanner to and from JSON with Moshi, matching each key against a fixed name
 * table and passing values to an int adapter or a nullable string adapter. fromJson records in a
 * bit mask which of the six keys appeared. When all six appeared, it calls the primary constructor
 * directly; otherwise it calls the Kotlin default-argument constructor by reflection, so missing
 * fields take their declared defaults. toJson writes all six keys in the same order as the name
 * table.
 */
package com.moe.koutlet.start.advertisement.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class AdvertisementBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvertisementBanner>() {

    /**
     * These positions are the indices that selectName returns, so index 0 is id through index 5 is
     * display_count, and the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "image",
        "url",
        "duration",
        "content",
        "display_count"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "image"
    )

    @Volatile
    private var constructorRef: Constructor<AdvertisementBanner>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"AdvertisementBanner"})"
    }

    override fun fromJson(reader: JsonReader): AdvertisementBanner {
        var id: Int = 0
        var image: String? = null
        var url: String? = null
        var duration: Int = 0
        var content: String? = null
        var displayCount: Int = 0

        reader.beginObject()
        // All bits start set, and each key that is present clears its own bit: id 1, image 2, url
        // 4, duration 8, content 16, display_count 32.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values and otherwise ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result from the int adapter throws the error built by
                    // MoshiUtils.unexpectedNull instead of keeping the default 0.
                    id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    duration = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                        "duration",
                        "duration",
                        reader
                    )
                    mask = mask and 8.inv()
                }
                4 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    displayCount = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                        "displayCount",
                        "display_count",
                        reader
                    )
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning every key was read; if url is absent,
        // mask is -64 or 4 = -60, so the reflective path runs.
        if (mask == -64) {
            return AdvertisementBanner(
                id = id,
                image = image,
                url = url,
                duration = duration,
                content = content,
                displayCount = displayCount
            )
        } else {
            // Reflection fallback
            val localConstructor = constructorRef ?: run {
                // The synthetic constructor takes the six properties, then an int mask and a
                // marker; each set bit in the mask makes it use that property's default instead of
                // the value passed.
                AdvertisementBanner::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, MoshiUtils.defaultConstructorMarkerClass
                ).also { constructorRef = it }
            }
            val arguments = arrayOfNulls<Any?>(8)
            arguments[0] = id
            arguments[1] = image
            arguments[2] = url
            arguments[3] = duration
            arguments[4] = content
            arguments[5] = displayCount
            arguments[6] = mask
            arguments[7] = null
            return localConstructor.newInstance(*arguments)
        }
    }

    override fun toJson(writer: JsonWriter, value: AdvertisementBanner?) {
        if (value == null) {
            // This adapter does not accept null, so callers that need null must wrap it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("display_count")
        intAdapter.toJson(writer, value.displayCount)
        writer.endObject()
    }
}
