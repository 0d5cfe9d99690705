/*
 * Reads and writes CombineSkuListResponse as a JSON object with one required "details" key,
 * handing elements to the Moshi adapter for CombineProductItem lists. Keys other than "details"
 * are skipped, a repeated "details" keeps its last value, and the object is built after the
 * closing brace.
 */
package com.moe.koutlet.product.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CombineSkuListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CombineSkuListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("details")

  private val listOfCombineProductItemAdapter: JsonAdapter<List<CombineProductItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CombineProductItem::class.java), emptySet(), "details")

  /**
   * The capacity 44 equals the length of "GeneratedJsonAdapter(CombineSkuListResponse)": 21 + 22 +
   * 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CombineSkuListResponse").append(')') }

  override fun fromJson(reader: JsonReader): CombineSkuListResponse {
    var details_: List<CombineProductItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for "details" throws at once, while a missing key throws through
        // missingProperty after endObject.
        0 -> details_ = listOfCombineProductItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("details", "details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CombineSkuListResponse(
        details = details_ ?: throw Util.missingProperty("details", "details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CombineSkuListResponse?) {
    // Null values are rejected rather than written; wrap this adapter with nullSafe() to emit JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    listOfCombineProductItemAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
