/*
 * Reads and writes SearchRankingResponse as a JSON object with a single list key, decoding each
 * element through the Moshi adapter for SearchRankingEntity. A mask tracks whether the defaulted
 * list field was read. If it was, the primary constructor runs; if not, a cached synthetic
 * constructor supplies the emptyList() default.
 */
package com.moe.koutlet.search.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class SearchRankingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRankingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listOfSearchRankingEntityAdapter: JsonAdapter<List<SearchRankingEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchRankingEntity::class.java),
            emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<SearchRankingResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SearchRankingResponse"})"

    override fun fromJson(reader: JsonReader): SearchRankingResponse {
        var list: List<SearchRankingEntity>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null list fails here instead of falling back to the default; only an
                    // absent key gets the default.
                    list = listOfSearchRankingEntityAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("list",
                        "list", reader)
                    // Clears bit 0, which belongs to list, the only defaulted parameter, leaving
                    // 0xfffffffe.
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == 0xfffffffe.toInt()) {
            // The cast cannot fail, because the mask bit is only cleared after a non-null list was
            // read.
            @Suppress("UNCHECKED_CAST")
            SearchRankingResponse(
                list = list as List<SearchRankingEntity>
            )
        } else {
            // Reached when the list key is absent, as in {}. A mask of -1 makes the constructor
            // use emptyList().
            val localConstructor: Constructor<SearchRankingResponse> = this.constructorRef ?:
            SearchRankingResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                list,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchRankingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfSearchRankingEntityAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
