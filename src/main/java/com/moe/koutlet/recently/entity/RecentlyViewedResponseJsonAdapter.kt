/*
 * Reads and writes RecentlyViewedResponse as a JSON object holding total and list, and passes each
 * list element to the RecentlyViewedItem adapter obtained from Moshi. Both fields are required: a
 * null value or a missing name throws, and unknown names are skipped.
 */
package com.moe.koutlet.recently.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecentlyViewedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecentlyViewedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "total")

  /**
   * Built from a parameterized List type so that Moshi can find an element adapter for
   * RecentlyViewedItem.
   */
  private val listOfRecentlyViewedItemAdapter: JsonAdapter<List<RecentlyViewedItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecentlyViewedItem::class.java),
      emptySet(), "list")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RecentlyViewedResponse").append(')') }

  override fun fromJson(reader: JsonReader): RecentlyViewedResponse {
    var total: Int? = null
    var list: List<RecentlyViewedItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            total = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("total", "total", reader)
        }
        // An explicit null list throws here, while an empty array is accepted and gives an empty
        // list.
        1 -> list = listOfRecentlyViewedItemAdapter.fromJson(reader) ?:
            throw MoshiUtils.unexpectedNull("list", "list", reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field has a default, so the constructor is called directly once both values are
    // confirmed present.
    return RecentlyViewedResponse(
        total = total ?: throw MoshiUtils.missingProperty("total", "total", reader),
        list = list ?: throw MoshiUtils.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RecentlyViewedResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.name("list")
    listOfRecentlyViewedItemAdapter.toJson(writer, value.list)
    writer.endObject()
  }
}
