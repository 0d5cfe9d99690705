/*
 * Converts TodayLatestResponse to and from a JSON object with one key, newlyData, whose list of
 * LatestProductList goes through an adapter built from the supplied Moshi instance. While reading,
 * newlyData must appear with a non-null value before the closing brace, and any other key is
 * consumed and ignored.
 */
package com.moe.koutlet.product.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class TodayLatestResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TodayLatestResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("newlyData")

  private val listOfLatestProductListAdapter: JsonAdapter<List<LatestProductList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LatestProductList::class.java),
      emptySet(), "newlyData")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TodayLatestResponse").append(')') }

  public override fun fromJson(reader: JsonReader): TodayLatestResponse {
    var newlyData: List<LatestProductList>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for newlyData and -1 for any other name; a repeated newlyData key
      // overwrites the earlier list.
      when (reader.selectName(options)) {
        0 -> newlyData = listOfLatestProductListAdapter.fromJson(reader) ?: throw
            MoshiUtils.unexpectedNull("newlyData", "newlyData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TodayLatestResponse(
        newlyData = newlyData ?: throw MoshiUtils.missingProperty("newlyData", "newlyData", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; the message points callers that need null
   * output to nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: TodayLatestResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newlyData")
    listOfLatestProductListAdapter.toJson(writer, value_.newlyData)
    writer.endObject()
  }
}
