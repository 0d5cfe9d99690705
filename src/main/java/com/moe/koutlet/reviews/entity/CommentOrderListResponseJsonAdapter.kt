/*
 * Converts CommentOrderListResponse to and from JSON, reading and writing its only key, order, and
 * passing each list element to the CommentOrder adapter that Moshi supplies.
 */
package com.moe.koutlet.reviews.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommentOrderListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommentOrderListResponse>() {
    /**
     * Index 0 of these options is the order branch in fromJson; any other key returns -1 and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order")

    private val listOfCommentOrderAdapter: JsonAdapter<List<CommentOrder>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CommentOrder::class.java),
            emptySet(), "orderList")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CommentOrderListResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentOrderListResponse {
        var orderList: List<CommentOrder>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null list fails here, while an absent order key fails after
                    // endObject; an empty array yields an empty list.
                    orderList = listOfCommentOrderAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("orderList",
                        "order", reader)
                }
            }
        }
        reader.endObject()
        return CommentOrderListResponse(
            orderList = orderList ?: throw MoshiUtils.missingProperty("orderList",
                "order", reader)
        )
    }

    /**
     * A null response is rejected unless the adapter is wrapped with nullSafe; otherwise an object
     * with the single key order is written.
     */
    override fun toJson(writer: JsonWriter, value_: CommentOrderListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        listOfCommentOrderAdapter.toJson(writer, value_.orderList)
        writer.endObject()
    }
}
