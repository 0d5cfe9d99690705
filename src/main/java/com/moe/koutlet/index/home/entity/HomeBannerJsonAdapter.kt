/*
 * Reads a JSON object into a HomeBanner and writes one back, mapping nine lower-case keys to the
 * class's nine nullable properties. fromJson collects each recognised value in a local along with
 * a matching Set flag. It then builds HomeBanner with its no-argument constructor and assigns only
 * the properties whose flag is 1. Strings share one adapter and Ints share another.
 */
package com.moe.koutlet.index.home.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeBannerJsonAdapter(
    moshi: Moshi

) : JsonAdapter<HomeBanner>() {


    /**
     * The key order here fixes the when indices 0 to 8 below. Keys match only with this exact
     * case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
        "height",
        "id",
        "image",
        "position",
        "sort",
        "type",
        "url", "width"
    )


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "content"
    )


    /**
     * Int::class.javaObjectType requests the boxed Integer type, which matches the nullable Int?
     * properties. The last argument only names the field in Moshi's error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "height"
    )


    /**
     * The capacity 32 fits the text exactly: 21 prefix characters, 10 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("HomeBanner")
        append(')')
    }


    override fun fromJson(reader: JsonReader): HomeBanner {
        var content: String? = null
        var height: Int? = null
        var id: Int? = null
        var image: String? = null
        var position: Int? = null
        var sort: Int? = null
        var type: String? = null
        var url: String? = null
        var width: Int? = null

        // Each flag becomes 1 once its key is read, even for a JSON null. An explicit null is
        // therefore assigned, while an absent key leaves whatever HomeBanner() already holds.
        var contentSet = 0
        var heightSet = 0
        var idSet = 0
        var imageSet = 0
        var positionSet = 0
        var sortSet = 0
        var typeSet = 0
        var urlSet = 0
        var widthSet = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are dropped together with their whole value, nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    contentSet = 1
                }

                1 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    heightSet = 1
                }

                2 -> {
                    // A repeated key overwrites the earlier value, and the flag simply stays 1.
                    id = nullableIntAdapter.fromJson(reader)
                    idSet = 1
                }

                3 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    imageSet = 1
                }

                4 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    positionSet = 1
                }

                5 -> {
                    sort = nullableIntAdapter.fromJson(reader)
                    sortSet = 1
                }

                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    typeSet = 1
                }

                7 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    urlSet = 1
                }

                8 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    widthSet = 1
                }

                else -> {}
            }
        }
        reader.endObject()
        // Every property starts as null, so an absent key and a JSON null currently end the same
        // way. The flags matter only if an initialiser gets a non-null value.
        return HomeBanner().also { bean ->
            if (contentSet == 1) bean.content = content
            if (heightSet == 1) bean.height = height
            if (idSet == 1) bean.id = id
            if (imageSet == 1) bean.image = image
            if (positionSet == 1) bean.position = position
            if (sortSet == 1) bean.sort = sort
            if (typeSet == 1) bean.type = type
            if (urlSet == 1) bean.url = url
            if (widthSet == 1) bean.width = width
        }
    }

    override fun toJson(writer: JsonWriter, value: HomeBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written in options order. Whether null values appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value.position)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value.sort)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.endObject()
    }
}
