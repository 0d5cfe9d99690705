/*
 * Reads and writes a user guide as a JSON object with Moshi, one field per entity property.
 * Reading matches each name against a fixed option list, keeps the last value seen for each name,
 * and skips unknown names. It fails if id or video is null or absent, while name and videoCover
 * may be null or missing.
 */
package com.moe.koutlet.index.me.userguide.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserGuideEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserGuideEntity>() {

    /**
     * The option order sets the indexes that selectName returns, so it must match the branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of("id", "name", "videoCover", "video")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "video")

    override fun toString(): String = "GeneratedJsonAdapter(UserGuideEntity)"

    override fun fromJson(reader: JsonReader): UserGuideEntity {
        reader.beginObject()

        var id: Int? = null
        var name: String? = null
        var videoCover: String? = null
        var video: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null id is rejected here; an absent id is caught only after the
                // loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> videoCover = nullableStringAdapter.fromJson(reader)
                3 -> video = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                    "video", "video", reader
                )
                -1 -> { // Unknown name, skip it.
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserGuideEntity(
            id = id ?: throw MoshiUtils.missingProperty("id", "id", reader),
            name = name,
            videoCover = videoCover,
            video = video ?: throw MoshiUtils.missingProperty("video", "video", reader)
        )
    }

    /**
     * Writes all four names in a fixed order and passes null name and videoCover on to the
     * nullable adapter; a null value itself is refused.
     */
    override fun toJson(writer: JsonWriter, value: UserGuideEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("videoCover")
        nullableStringAdapter.toJson(writer, value.videoCover)
        writer.name("video")
        stringAdapter.toJson(writer, value.video)
        writer.endObject()
    }
}
