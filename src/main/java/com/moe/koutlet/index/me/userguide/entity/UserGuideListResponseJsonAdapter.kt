/*
 * Converts the list-page wrapper to and from a JSON object with Moshi and hands each element to
 * the adapter Moshi supplies for a list of user guides. The list must be present and non-null, and
 * other names are skipped.
 */
package com.moe.koutlet.index.me.userguide.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserGuideListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserGuideListResponse>() {

    private val options = JsonReader.Options.of("list")

    /**
     * Built from a parameterized List type so that Moshi resolves the element adapter for user
     * guides.
     */
    private val listOfUserGuideEntityAdapter: JsonAdapter<List<UserGuideEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserGuideEntity::class.java), emptySet(), "list")

    override fun toString(): String = "GeneratedJsonAdapter(UserGuideListResponse)"

    override fun fromJson(reader: JsonReader): UserGuideListResponse {
        reader.beginObject()

        var list: List<UserGuideEntity>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list is rejected at once; a missing one is rejected only after the object
                // closes.
                0 -> list = listOfUserGuideEntityAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull(
                    "list", "list", reader
                )
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // An empty array still yields an empty list, not an error.
        reader.endObject()
        return UserGuideListResponse(
            list = list ?: throw MoshiUtils.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserGuideListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfUserGuideEntityAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
