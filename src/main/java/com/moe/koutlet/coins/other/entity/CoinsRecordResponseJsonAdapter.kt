/*
 * Reads and writes CoinsRecordResponse as a JSON object whose one required key, "list", holds the
 * records; the elements are handled by the adapter Moshi supplies for List<CoinRecordEntity>.
 * fromJson matches key names against a fixed options table and skips any others, while toJson
 * always writes the list.
 */
package com.moe.koutlet.coins.other.entity

import util.MoshiUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CoinsRecordResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoinsRecordResponse>() {

  /**
   * selectName returns 0 for "list" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfCoinRecordEntityAdapter: JsonAdapter<List<CoinRecordEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CoinRecordEntity::class.java),
      emptySet(), "list")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CoinsRecordResponse").append(')') }

  override fun fromJson(reader: JsonReader): CoinsRecordResponse {
    var list: List<CoinRecordEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the list fails at once instead of being stored.
        0 -> list = listOfCoinRecordEntityAdapter.fromJson(reader) ?:
            throw MoshiUtils.unexpectedNull("list", "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits after this object for the caller.
    reader.endObject()
    // A body with no "list" key fails here with a missing-property error.
    return CoinsRecordResponse(
        list = list ?: throw MoshiUtils.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoinsRecordResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfCoinRecordEntityAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
